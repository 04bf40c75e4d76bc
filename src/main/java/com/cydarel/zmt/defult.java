/*
 * Declares an empty public class with no fields or methods.
 */
package com.cydarel.zmt;

public class defult {
}
