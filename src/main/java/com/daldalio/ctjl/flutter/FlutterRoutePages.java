/*
 * Holds two public route path strings as shared static constants.
 */
package com.daldalio.ctjl.flutter;

public class FlutterRoutePages {

    public static final String AUTHORIZATION_GUIDE_ROUTE = "/authorization_guide";
    public static final String INVITE_PARENT_ROUTE = "/invite_parent";

}
