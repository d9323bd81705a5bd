/*
 * Holds a QR code result: its lifetime in seconds, a ticket and two URL strings.
 */
package com.daldalio.ctjl.teacher.entity.api.response;

import java.io.Serializable;

import lombok.Data;

/**
 * 获取二维码
 */
@Data
public class QrCodeResponse implements Serializable {

    private static final long serialVersionUID = -447661905689722874L;
    private long expireSeconds;
    private String qrcodeUrl;
    private String ticket;
    private String url;
}
