/*
 * Serializable Lombok data holder pairing a boolean flag with text content.
 */
package com.daldalio.ctjl.teacher.entity;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class SupplementItem implements Serializable {

    private static final long serialVersionUID = 4480756299670820015L;
    /**
     * Lombok names this boolean's accessors isAnswerOrAnalyze and setAnswerOrAnalyze.
     */
    private boolean answerOrAnalyze;

    private String content;
}
