/*
 * Declares an empty public class with no fields or methods.
 */
package com.torverex.cgjsq;

public class DataBindingTriggerClass {
}
