/*
 * Builds a bottom popup that lets the user pick one reason from a list of strings, and shows it as
 * soon as the constructor runs. Each string is wrapped in a SelectReasonpop that carries its
 * checked flag, and the ListView adapter reads from that shared reasons list. Tapping a row
 * rebuilds every flag so that only the tapped reason is checked. The OK button posts the current
 * choice as a SelectReasonstr on the default EventBus. Every way of closing the popup goes through
 * hidePopup, which undoes the window dimming.
 */
package www.hbj.cloud.baselibrary.ngr_library.component.popupwindow;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import www.hbj.cloud.baselibrary.R;
import www.hbj.cloud.baselibrary.ngr_library.utils.DensityUtil;

/**
 * 选择原因
 */
public class SelectReasonPopWindown {
    private PopupWindow popupWindow;
    /**
     * Reason posted when OK is tapped; it starts as the constructor's seleceRe and is overwritten
     * by each row tap.
     */
    private String selectedReason = "";
    private SelectReasonAdapter adapter;
    private List<SelectReasonpop> reasons = new ArrayList<>();



    /**
     * seleceRe must not be null, since equals is called on it; for items ["A","B"] and seleceRe
     * "B", the flags come out false and true.
     */
    public SelectReasonPopWindown(final Activity activity, String title, final String seleceRe, final List<String> items) {
        this.selectedReason=seleceRe;
        for (int i=0;i<items.size();i++){
            SelectReasonpop selectReasonpop=new SelectReasonpop();
            selectReasonpop.reason=items.get(i);
            if (seleceRe.equals(items.get(i))){
                selectReasonpop.check=true;
            }else {
                selectReasonpop.check=false;
            }
            reasons.add(selectReasonpop);
        }
        View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_layout_selectreason, null);
        TextView dialogtitle = contentView.findViewById(R.id.tv_title);
        dialogtitle.setText(title);
        TextView tv_back=contentView.findViewById(R.id.tv_back);
        TextView tv_ok=contentView.findViewById(R.id.tv_ok);
        tv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hidePopup(activity);
            }
        });
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hidePopup(activity);
                EventBus.getDefault().post(new SelectReasonstr(selectedReason));
            }
        });
        ListView listView=contentView.findViewById(R.id.syslistview);
        adapter =new SelectReasonAdapter(activity,reasons);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Single choice: every entry is replaced with a fresh one whose flag is true only
                // when its text matches, so the previous check is cleared before the adapter
                // refreshes.
                selectedReason=reasons.get(position).reason;
                for (int i=0;i<items.size();i++){
                    SelectReasonpop selectReasonpop=new SelectReasonpop();
                    selectReasonpop.reason=items.get(i);
                    if (selectedReason.equals(items.get(i))){
                        selectReasonpop.check=true;
                    }else {
                        selectReasonpop.check=false;
                    }
                    reasons.set(i,selectReasonpop);
                }
                adapter.notifyDataSetChanged();
            }
        });
        popupWindow = new PopupWindow(contentView);
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        // Alpha 0.4 together with FLAG_DIM_BEHIND dims the activity behind the popup, and
        // hidePopup undoes both.
        params.alpha = 0.4f;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(params);
        // A ColorDrawable with color 0 gives a transparent background.
        ColorDrawable dw = new ColorDrawable(0);
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores the dimming however the popup was dismissed, not only from the two
                // buttons.
                hidePopup(activity);
            }
        });
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);  //宽
        // Height is 60% of the screen in integer math; a 2000 px screen gives 2000*6/10 = 1200.
        popupWindow.setHeight(DensityUtil.getScreenHeight()*6/10);
        popupWindow.setFocusable(false);
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.setAnimationStyle(R.style.AnimBottom);
        popupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
    }
    /**
     * One list row: the reason text and whether it is the current choice.
     */
    public static class SelectReasonpop implements Serializable {
        public String reason;
        public boolean check;
    }
    /**
     * Event payload carrying the confirmed reason to EventBus subscribers.
     */
    public static class SelectReasonstr implements Serializable {
        public String reason;
        public SelectReasonstr(String reason) {
            this.reason = reason;
        }
    }
    /**
     * Dismisses the popup, then resets alpha to 1 and clears the dim flag.
     */
    private void hidePopup(Activity activity) {
        popupWindow.dismiss();
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = 1f;
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(params);
    }
}
