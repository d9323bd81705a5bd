/*
 * Turns an image into crop rectangles for the scan page. getData posts the image URL as a region
 * request. dealRect rejects a response with no width or no regions; otherwise it goes straight to
 * dealResult or, in demo mode, first asks for a copy of the image with handwriting erased.
 * dealResult scales each region by the ratio of the local file's width to the response width,
 * saves the erased image at the original size when there is one, and posts a TopicScanResult.
 * Failures that end the flow post null on the same event; for error code 600999 nothing is posted.
 */
package com.daldalio.ctjl.teacher.ui.topic;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.net.Uri;
import android.util.Log;

import com.daldalio.common.mvvm.base.BaseViewModel;
import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.common.network.exception.ExceptionHandler;
import com.daldalio.common.util.network.RequestUtils;
import com.daldalio.common.util.rx.RxUtil;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.entity.TopicScanResult;
import com.daldalio.ctjl.teacher.entity.YouDaoTopicRect;
import com.daldalio.ctjl.teacher.entity.api.BaseResponse;
import com.daldalio.ctjl.teacher.entity.api.request.HandWritingRequest;
import com.daldalio.ctjl.teacher.entity.api.request.TopicRectRequest;
import com.daldalio.ctjl.teacher.entity.api.request.YouDaoRectResponse;
import com.daldalio.ctjl.teacher.http.BaseObserver;
import com.daldalio.ctjl.teacher.util.ImageDealUtil;
import com.daldalio.ctjl.teacher.util.StringUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 试题扫描页ViewModel
 */
public class TopicScanViewModel extends BaseViewModel<AppRepository> {
    /**
     * One event carries both success and failure, and a null value tells the page to close.
     */
    private SingleLiveEvent<TopicScanResult> showCropRectDataEvent;

    public BindingCommand onBackClicked = new BindingCommand<>(this::postOnBackPressedEvent);

    public SingleLiveEvent<TopicScanResult> getShowCropRectDataEvent() {
        // The field is handed to createLiveData and replaced by its result on every call, so the
        // activity and the callbacks below all go through this getter instead of the field.
        return showCropRectDataEvent = createLiveData(showCropRectDataEvent);
    }

    public TopicScanViewModel(Application application, AppRepository model) {
        super(application, model);
    }

    //请求识别裁切列表
    public void getData(File originFile, String originFileUrl,boolean demo) {
        TopicRectRequest requestModel = new TopicRectRequest();
        requestModel.setImageUrl(originFileUrl);
        // Device 1 is set only for demo requests; otherwise the field keeps TopicRectRequest's
        // default.
        if(demo){
            requestModel.setDevice(1);
        }
        // The response is unwrapped to its data before it reaches the observer, so onNext receives
        // the rect response itself.
        model.getWholePageTopicRect(RequestUtils.createRequestBody(requestModel))
                .map(youDaoRectResponseBaseResponse -> youDaoRectResponseBaseResponse.getData())
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<YouDaoRectResponse>(this, false) {
                    @Override
                    public void onNext(YouDaoRectResponse youDaoRectResponse) {
                        super.onNext(youDaoRectResponse);
                        dealRect(youDaoRectResponse, originFile, originFileUrl,demo);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // handleException maps the throwable to a code; for 600999 nothing is
                        // posted and the page stays open.
                        if (ExceptionHandler.handleException(e).code != 600999) {
                            //错误码不是600999时通知页面关闭
                            getShowCropRectDataEvent().postValue(null);
                        }
                    }
                });
    }

    //处理回调返回的裁切数据
    private void dealRect(YouDaoRectResponse youDaoRectResponse, File originFile, String ossUrl,boolean demo) {
        // A width of 0 is rejected here because dealResult divides by it; with width 0 the scale
        // would be infinite.
        if (youDaoRectResponse.getWidth() <= 0 || youDaoRectResponse.getRegionList() == null || youDaoRectResponse.getRegionList().isEmpty()) {
            getShowCropRectDataEvent().postValue(null);
        } else {
            //如果需要对批注进行擦除
            if(demo){
                // Only demo requests go through erasure, and they always pass demo as true.
                erasureHandWriting(youDaoRectResponse, originFile, ossUrl,true);
            }else{
                dealResult(youDaoRectResponse, originFile, ossUrl, "");
            }
        }
    }

    //开始擦除手写笔迹
    private void erasureHandWriting(YouDaoRectResponse youDaoRectResponse, File originFile, String ossUrl,boolean demo) {
        HandWritingRequest requestModel = new HandWritingRequest();
        requestModel.setImageUrl(ossUrl);
        if(demo){
            requestModel.setDevice(1);
        }
        model.erasureHandWriting(RequestUtils.createRequestBody(requestModel))
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<String>(this, false) {
                    @Override
                    public void onNext(String imageBase64) {
                        super.onNext(imageBase64);
                        Log.d("zhou", "erasureHandWriting imageBase64 = " + imageBase64);
                        // The erased image arrives as a Base64 string and is decoded in
                        // dealResult.
                        dealResult(youDaoRectResponse, originFile, ossUrl, imageBase64);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed erasure still completes the scan: the result is built with no
                        // erased image, so erasureUri ends up null.
                        dealResult(youDaoRectResponse, originFile, ossUrl, "");
                    }
                });

    }

    //处理最终结果，返回试题裁切列表、原图Uri、裁切后擦除了手写笔迹的Uri，页面在收到TopicScanResult后跳转裁切列表页面
    private void dealResult(YouDaoRectResponse youDaoRectResponse, File originFile, String ossUrl, String erasureBase64) {
        int[] originSize = ImageDealUtil.getImageSize(originFile);
        // If the image size can't be read, null is posted so the page closes.
        if (originSize == null || originSize.length == 0) {
            getShowCropRectDataEvent().postValue(null);
            return;
        }
        int originWidth = originSize[0];
        Log.d("zhou", "originFile width = " + originSize[0] + ", height = " + originSize[1]);
        Log.d("zhou", "youDaoRectResponse.getWidth() = " + youDaoRectResponse.getWidth());
        // Maps response coordinates onto the local file. A 1920-wide file with a response width of
        // 960 gives scale 2.0, so a region from x 100 to 400 becomes 200 to 800.
        float scale = (float) originWidth / (float) youDaoRectResponse.getWidth();
        Log.d("zhou", "scale = " + scale);
        ArrayList<RectF> rectList = new ArrayList<>();
        List<YouDaoTopicRect> youDaoTopicRectList = youDaoRectResponse.getRegionList();
        if (youDaoTopicRectList != null && !youDaoTopicRectList.isEmpty()) {
            for (YouDaoTopicRect rect : youDaoTopicRectList) {
                // Null entries are skipped, so the rect list can be shorter than the region list.
                if (rect != null) {
                    rectList.add(new RectF(rect.getLeftTopX() * scale,
                            rect.getLeftTopY() * scale,
                            rect.getRightBottomX() * scale,
                            rect.getRightBottomY() * scale));
                }
            }
        }

        File erasureFile = null;
        if (!StringUtil.isTrimEmpty(erasureBase64)) {
            // Resized to the local file's width and height so the scaled rects fit the erased
            // image just as they fit the original.
            Bitmap resizeBitmap = ImageDealUtil.resizeImage(ImageDealUtil.base64ToBitmap(erasureBase64), originSize[0], originSize[1]);
            //擦除手写笔迹后的图片调整为原图大小并生成文件
            erasureFile = ImageDealUtil.bitmapToFile(getApplication(), resizeBitmap);
        }
        Uri originUri = originFile == null ? null : Uri.fromFile(originFile);
        Uri erasureUri = erasureFile == null ? null : Uri.fromFile(erasureFile);
        // Constructor order is width, rects, URL, original Uri, erased Uri; the activity passes
        // these on to the crop page.
        getShowCropRectDataEvent().postValue(new TopicScanResult(originWidth, rectList, ossUrl, originUri, erasureUri));
    }
}
