package com.daldalio.common.mvvm.base;

/**
 * Base of the data layer (the repository) a {@link BaseViewModel} works with.
 */
public class BaseModel {
}
