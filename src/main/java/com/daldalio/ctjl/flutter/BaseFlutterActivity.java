/*
 * Empty class with no members, holding no state or behavior.
 */
package com.daldalio.ctjl.flutter;

public class BaseFlutterActivity {
}
