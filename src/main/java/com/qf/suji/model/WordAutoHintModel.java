/*
 * Declares an empty class with no fields, methods or base type.
 */
package com.qf.suji.model;

public class WordAutoHintModel {
}
