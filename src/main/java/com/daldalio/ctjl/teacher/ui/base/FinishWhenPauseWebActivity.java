/*
 * Web activity that calls finish on every pause, so leaving it closes it.
 */
package com.daldalio.ctjl.teacher.ui.base;

import com.daldalio.common.web.BaseWebActivity;

public class FinishWhenPauseWebActivity extends BaseWebActivity {
    @Override
    protected void onPause() {
        super.onPause();
        finish();
    }
}
