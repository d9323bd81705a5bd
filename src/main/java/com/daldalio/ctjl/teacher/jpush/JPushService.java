/*
 * Empty JCommonService subclass; all behavior comes from the JPush base service.
 */
package com.daldalio.ctjl.teacher.jpush;

import cn.jpush.android.service.JCommonService;

public class JPushService extends JCommonService{
}
