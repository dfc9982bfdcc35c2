package com.qf.base.custom;

/**
 * Base of the data beans that models hand to their view models in a List&lt;BaseViewModel&gt;.
 */
public class BaseViewModel {
}
