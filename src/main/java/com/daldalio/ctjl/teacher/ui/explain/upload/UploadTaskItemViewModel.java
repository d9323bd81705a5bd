/*
 * Drives one upload-task row: it finds or creates the UploadTask for the row's entity, shows the
 * title, thumbnail and a status line, and makes the control button start or pause the task.
 * bindViewModelAndEntity must run first, because it sets uploadTask, the control view and the
 * speed baseline that the listener callbacks use. The listener set on the task rewrites the status
 * line on each state change. During upload it also recomputes an average speed at most once per
 * second from the bytes sent since the last sample.
 */
package com.daldalio.ctjl.teacher.ui.explain.upload;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.databinding.ObservableField;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.daldalio.common.mvvm.adapter.BaseItemViewModel;
import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.common.util.file.FileUtil;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.databinding.ListItemUploadTaskBinding;
import com.daldalio.ctjl.teacher.entity.db.UploadTaskEntity;
import com.daldalio.ctjl.teacher.upload.UploadManager;
import com.daldalio.ctjl.teacher.upload.UploadTask;
import com.daldalio.ctjl.teacher.upload.UploadTaskListener;
import com.daldalio.ctjl.teacher.util.StringUtil;

import java.io.File;

/**
 * Description : 上传任务项视图
 */
public class UploadTaskItemViewModel extends BaseItemViewModel<UploadTaskAdapter, ListItemUploadTaskBinding, UploadTaskEntity> {

    private UploadTask uploadTask;

    /**
     * Together these form the speed baseline; both are reset at bind time and after each speed
     * sample.
     */
    private long originTimeMillis;// 每次记录时间
    private long originSize;// 每次记录的总完成文件大小，用于算出上传速度

    private ImageView controlImageView;// 控制按钮

    public ObservableField<String> titleText = new ObservableField<>();// 标题
    public ObservableField<String> progressText = new ObservableField<>();// 进度文本

    public UploadTaskItemViewModel(Context context, UploadTaskAdapter adapter) {
        super(context, adapter);
    }

    // 任务状态：1等待上传 2上传中 3已取消 4出错 6已暂停 7压缩中
    public BindingCommand onControlClicked = new BindingCommand<>(() -> {
        if (uploadTask == null) {
            return;
        }

        UploadTaskEntity entity = uploadTask.getUploadTaskEntity();
        if (entity == null) {
            return;
        }

        if (entity.getTaskStatus() != 1 && entity.getTaskStatus() != 7 && entity.getTaskStatus() != 2) {
            UploadManager.getInstance().addTask(uploadTask);
        } else {
            // 暂停任务
            UploadManager.getInstance().pauseTask(uploadTask);
        }

    });

    // 绑定
    @Override
    public void bindViewModelAndEntity(ListItemUploadTaskBinding binding, UploadTaskEntity entity, int position) {
        if (entity == null) {
            return;
        }

        this.controlImageView = binding.controlImageView;

        // Reuses the manager's live task when there is one, so its current progress shows;
        // otherwise the entity is wrapped in a new task, paused if some bytes were already sent
        // and initialised if not.
        uploadTask = UploadManager.getInstance().getTask(entity.getTaskId());
        if (uploadTask == null) {
            uploadTask = new UploadTask(entity);
            if (entity.getCompletedSize() > 0) {
                uploadTask.pause();
            } else {
                uploadTask.init();
            }
        }

        // Starting the baseline at the stored completed size stops the first speed sample from
        // counting bytes sent before this bind.
        originSize = entity.getCompletedSize();
        originTimeMillis = System.currentTimeMillis();

        // 设置标题、上传状态图标和进度文字
        titleText.set(entity.getTitle() + "." + FileUtil.getExtensionName(entity.getPath()));
        updateStatusView(uploadTask);

        // The thumbnail uses path when it is non-blank and realPath otherwise, and loads only if
        // that file exists.
        if (!StringUtil.isTrimEmpty(entity.getPath()) || !StringUtil.isTrimEmpty(entity.getRealPath())) {
            File file = new File(StringUtil.isTrimEmpty(entity.getPath()) ? entity.getRealPath() : entity.getPath());
            if (file.exists()) {
                Glide.with(context).load(file).apply(new RequestOptions().placeholder(R.drawable.icon_image_default).error(R.drawable.icon_image_default)).into(binding.thumbImageView);
            }
        }

        setListener(binding.controlImageView);
    }

    private void setListener(ImageView controlImageView) {
        if (uploadTask == null) {
            return;
        }

        // The row view is rebound to other tasks; a task no longer shown there leaves it alone.
        controlImageView.setTag(uploadTask);
        uploadTask.setUploadTaskListener(new UploadTaskListener() {
            @Override
            public void onQueue(UploadTask task) {
                if (controlImageView.getTag() != uploadTask) {
                    return;
                }
                updateStatusView(task);
            }

            @Override
            public void onUploading(UploadTask task, long completedSize, long totalSize) {
                if (controlImageView.getTag() != uploadTask) {
                    return;
                }
                if (task != null) {
                    UploadTaskEntity entity = task.getUploadTaskEntity();
                    if (entity != null) {
                        String progress = getProgressStr(entity);

                        long nowTimeMillis = System.currentTimeMillis();
                        long usedTimeMillis = nowTimeMillis - originTimeMillis;

                        // Speed is resampled only after at least a second, and between samples the
                        // status line keeps its previous text. For example, 2,000,000 more bytes
                        // over 2000 ms give 2,000,000 × 1000 / 2000 = 1,000,000 bytes per second.
                        if (usedTimeMillis >= 1000) {
                            long averageSpeed = (completedSize - originSize) * 1000 / usedTimeMillis;
                            // If the completed size falls below the baseline, the difference is
                            // negative and the speed is shown as zero.
                            if (averageSpeed < 0) {
                                averageSpeed = 0;
                            }
                            String speed = FileUtil.formatFileSize(averageSpeed) + "/s";
                            progress += " · " + speed;
                            progressText.set(progress);

                            // The baseline moves to this sample, so each speed covers only the
                            // interval since the previous one.
                            originTimeMillis = System.currentTimeMillis();
                            originSize = completedSize;
                        }
                    }
                }

                // This is set even when no speed is shown, so the button shows pause throughout
                // the upload.
                controlImageView.setImageResource(R.drawable.ic_task_pause);
            }

            @Override
            public void onPause(UploadTask task) {
                if (controlImageView.getTag() != uploadTask) {
                    return;
                }
                updateStatusView(task);
            }

            @Override
            public void onCancel(UploadTask task) {
                if (controlImageView.getTag() != uploadTask) {
                    return;
                }
                updateStatusView(task);
            }

            @Override
            public void onFinish(UploadTask task) {
                if (controlImageView.getTag() != uploadTask) {
                    return;
                }
                updateStatusView(task);
            }

            @Override
            public void onError(int result, UploadTask task, int uploadStatus) {
                if (controlImageView.getTag() != uploadTask) {
                    return;
                }
                updateStatusView(task);
            }

            @Override
            public void onCompressing(UploadTask task, int compressProgress) {
                if (controlImageView.getTag() != uploadTask) {
                    return;
                }
                if (task != null && task.getUploadTaskEntity() != null) {
                    // Progress is clamped to 0–100 before display, so 130 shows as 100%.
                    if (compressProgress < 0) {
                        compressProgress = 0;
                    }

                    if (compressProgress > 100) {
                        compressProgress = 100;
                    }

                    String percent = compressProgress + "%";

                    // Compression shows only a percentage, with no byte counts.
                    String progressStr = "正在压缩 · " + percent;
                    progressText.set(progressStr);
                }

                controlImageView.setImageResource(R.drawable.ic_task_pause);
            }
        });
    }

    // 更新进度条下的状态文字
    private void updateStatusView(UploadTask task) {
        if (task != null) {
            UploadTaskEntity entity = task.getUploadTaskEntity();
            if (entity != null) {
                String progress = getProgressStr(entity);

                String statusStr = "";
                // The label follows the status codes listed above onControlClicked. Code 2 shows a
                // fixed zero speed until onUploading computes a real one, and unknown codes add no
                // label.
                switch (entity.getTaskStatus()) {
                    case 1:
                        statusStr = "等待上传";
                        break;
                    case 7:
                        statusStr = "正在压缩";
                        break;
                    case 2:
                        statusStr = "0.00MB/s";
                        break;
                    case 6:
                        statusStr = "上传已暂停";
                        break;
                    case 4:
                        statusStr = "上传出错";
                        break;
                    case 3:
                        statusStr = "上传已取消";
                        break;
                    default:
                        break;
                }

                if (!TextUtils.isEmpty(statusStr)) {
                    statusStr = " · " + statusStr;
                }

                progress = progress + statusStr;

                if (!TextUtils.isEmpty(progress)) {
                    progressText.set(progress);
                }

                // Uses the same active set as onControlClicked: statuses 1, 2 and 7 show the pause
                // icon, and all others show the start icon.
                controlImageView.setImageResource((entity.getTaskStatus() == 1 || entity.getTaskStatus() == 2 || entity.getTaskStatus() == 7) ? R.drawable.ic_task_pause : R.drawable.ic_task_start);
            }
        }
    }

    private String getProgressStr(UploadTaskEntity entity) {
        // Completed size over total size, each formatted by FileUtil.formatFileSize.
        return FileUtil.formatFileSize(entity.getCompletedSize()) + "/" + FileUtil.formatFileSize(entity.getTotalSize());
    }

}
