package com.daldalio.common.web.support;

/**
 * An object to expose to a web page's JavaScript, and the name the page reaches it by.
 */
public class JavaScriptInterfaceItem {

    private final Object javaScriptInterface;
    private final String interfaceName;

    public JavaScriptInterfaceItem(Object javaScriptInterface, String interfaceName) {
        this.javaScriptInterface = javaScriptInterface;
        this.interfaceName = interfaceName;
    }

    public Object getJavaScriptInterface() {
        return javaScriptInterface;
    }

    public String getInterfaceName() {
        return interfaceName;
    }
}
