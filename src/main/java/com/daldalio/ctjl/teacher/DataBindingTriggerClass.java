/*
 * Declares an empty public class with no fields or methods.
 */
package com.daldalio.ctjl.teacher;

public class DataBindingTriggerClass {
}
