/*
 * Feeds a banner in which each page is a list of SubjectStat shown as a four-column grid. Every
 * page bind builds a new inner grid adapter and forwards a tapped stat to the one
 * OnItemSelectListener, if one is set. A static table maps subject names to icon drawables, and
 * unknown names fall back to a single default icon.
 */
package com.daldalio.ctjl.teacher.ui.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.entity.SubjectStat;
import com.youth.banner.adapter.BannerAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 首页题目统计轮播图
 */
public class TopicStatBannerAdapter extends
    BannerAdapter<List<SubjectStat>, TopicStatBannerAdapter.BannerViewHolder> {

  /**
   * Taken from the parent in onCreateHolder and reused by onBindView for the grid layout manager,
   * so it is set only after the first holder exists.
   */
  private Context context;

  private OnItemSelectListener onItemSelectListener;

  public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
    this.onItemSelectListener = onItemSelectListener;
  }

  public TopicStatBannerAdapter(List<List<SubjectStat>> datas) {
    super(datas);
  }

  @Override
  public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
    context = parent.getContext();
    View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.layout_banner_item_topic_stat, parent, false);
    return new BannerViewHolder(view);
  }

  @Override
  public void onBindView(BannerViewHolder holder, List<SubjectStat> data, int position,
      int size) {
    // A new layout manager and adapter on every bind, so a page never keeps grid state from the
    // data it showed before.
    holder.recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
    TopicStatItemAdapter adapter = new TopicStatItemAdapter();
    holder.recyclerView.setAdapter(adapter);
    adapter.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(@NonNull BaseQuickAdapter<?, ?> mAdapter, @NonNull View view,
          int position) {
        // The listener field is read at tap time, so a listener set after binding still receives
        // taps. Here position is the cell within the grid and shadows the banner page position.
        if (onItemSelectListener != null) {
          SubjectStat subjectStat = adapter.getItemOrNull(position);
          if (subjectStat != null) {
            onItemSelectListener.onItemSelected(subjectStat);
          }
        }
      }
    });
    // The data is set after the click listener, so every cell is clickable as soon as it appears.
    adapter.setList(data);
  }

  /*************************************************************
   * ViewHolder
   *************************************************************/

  class BannerViewHolder extends RecyclerView.ViewHolder {

    RecyclerView recyclerView;

    public BannerViewHolder(View view) {
      super(view);
      this.recyclerView = view.findViewById(R.id.recyclerView);
    }
  }

  /**
   * A shared mutable static map. Keys must match getSubjectName exactly, and a missing key selects
   * the fallback icon in TopicStatItemAdapter.
   */
  public static Map<String, Integer> subjectIconIds = new HashMap<>();

  static {
    subjectIconIds.put("语文", R.drawable.ic_subject_01);
    subjectIconIds.put("数学", R.drawable.ic_subject_02);
    subjectIconIds.put("英语", R.drawable.ic_subject_03);
    subjectIconIds.put("科学", R.drawable.ic_subject_04);
    subjectIconIds.put("物理", R.drawable.ic_subject_05);
    subjectIconIds.put("化学", R.drawable.ic_subject_06);
    subjectIconIds.put("生物", R.drawable.ic_subject_07);
    subjectIconIds.put("政治", R.drawable.ic_subject_08);
    subjectIconIds.put("历史", R.drawable.ic_subject_09);
    subjectIconIds.put("地理", R.drawable.ic_subject_10);
    subjectIconIds.put("信息技术", R.drawable.ic_subject_11);
    subjectIconIds.put("通用技术", R.drawable.ic_subject_12);
    subjectIconIds.put("历史与社会", R.drawable.ic_subject_13);
    subjectIconIds.put("道德与法治", R.drawable.ic_subject_14);
  }

  private static class TopicStatItemAdapter extends BaseQuickAdapter<SubjectStat, BaseViewHolder> {

    public TopicStatItemAdapter() {
      super(R.layout.list_item_topic_stat);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SubjectStat item) {
      if (item == null) {
        return;
      }

      baseViewHolder.setText(R.id.nameText, item.getSubjectName());
      baseViewHolder.setText(R.id.countText, String.valueOf(item.getNumber()));
      // Names absent from subjectIconIds, including null, get ic_subject_14, so every cell always
      // shows some icon.
      if (subjectIconIds.containsKey(item.getSubjectName())) {
        baseViewHolder
            .setImageResource(R.id.iconImageView, subjectIconIds.get(item.getSubjectName()));
      } else {
        baseViewHolder.setImageResource(R.id.iconImageView, R.drawable.ic_subject_14);
      }

    }

  }

  /*************************************************************
   * 接口
   *************************************************************/

  public interface OnItemSelectListener {

    /**
     * Receives the SubjectStat of the tapped grid cell; a tap that finds no item does not call it.
     */
    void onItemSelected(SubjectStat data);
  }

}
