/*
 * Shows the result after topics are entered and routes the user onward. Continue and back both
 * return to the camera. Home and show-topic both open the role's main screen and differ only in
 * the boolean passed to start. The login type, read once in initData, picks ParentMainActivity or
 * MainActivity.
 */
package com.daldalio.ctjl.teacher.ui.topic;

import android.view.View;

import com.daldalio.common.mvvm.base.BaseActivity;
import com.daldalio.common.mvvm.widget.ToolbarState;
import com.daldalio.ctjl.parents.ui.main.ParentMainActivity;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.ui.camera.TopicCameraActivity;
import com.daldalio.ctjl.teacher.ui.main.MainActivity;

/**
 * 题目录入成功
 */
public class TopicInputSuccessActivity extends BaseActivity implements View.OnClickListener {

    /**---------------------业务逻辑---------------------**/

    private boolean parentLogin = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_topic_input_success;
    }

    @Override
    public void initView() {
        setToolbar();
        findViewById(R.id.continueBtn).setOnClickListener(this);
        findViewById(R.id.showTopicBtn).setOnClickListener(this);
        findViewById(R.id.homeBtn).setOnClickListener(this);
    }

    @Override
    public void initData() {
        // The role is read from the repository rather than from the intent, so callers start this
        // activity without extras.
        parentLogin = AppRepository.getInstance(this).isParentLogin();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.continueBtn:
                TopicCameraActivity.start(this);
                break;
            case R.id.homeBtn:
                if (parentLogin) {
                    ParentMainActivity.start(this, false);
                } else {
                    MainActivity.start(this, false);
                }
                break;
            // Passes true, where home passes false; the main activities decide what the flag does.
            case R.id.showTopicBtn:
                if (parentLogin) {
                    ParentMainActivity.start(this, true);
                } else {
                    MainActivity.start(this, true);
                }
                break;
            default:break;
        }
    }

    /**
     * Back is redirected to the camera screen and does not pop to the previous activity.
     */
    @Override
    public void onBackPressed() {
        TopicCameraActivity.start(this);
    }

    private void setToolbar() {
        setToolbarState(new ToolbarState.Builder()
                .setStatusBarColor(R.color.backgroundColorLight)
                .setToolbarColor(R.color.backgroundColorLight)
                .setTitle("")
                .setBackImg(R.drawable.ic_back_black)
                .setShowDivider(false)
                .build());
    }
}
