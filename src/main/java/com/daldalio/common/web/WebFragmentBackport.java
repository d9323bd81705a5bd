/*
 * Empty final class with no members, holding no state or behavior.
 */
package com.daldalio.common.web;

public final class WebFragmentBackport {
}
