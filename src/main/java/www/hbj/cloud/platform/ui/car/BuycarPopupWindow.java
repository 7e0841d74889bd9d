/*
 * Shows a full-screen order popup over an activity where the user picks a licensing province and
 * city, may pick an instalment option, types special requirements and must tick the payment
 * agreement before submitting. One shared instance comes from getInstance. init then binds it to
 * an activity and builds its view, the setters attach listeners and a title, and showPop or
 * showPopViewBottom toggles it on screen. The picker's province and city lists are loaded from a
 * JSON asset when the province list is empty and are then kept. On submit the filled OrderDTO goes
 * to the confirm listener, and dismiss clears the selections and restores the activity's window
 * alpha.
 */
package www.hbj.cloud.platform.ui.car;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

import www.hbj.cloud.baselibrary.ngr_library.component.popupwindow.ActivityDestroyWatcher;
import www.hbj.cloud.baselibrary.ngr_library.base.activity.WebViewActivity;
import www.hbj.cloud.baselibrary.ngr_library.listener.DebouncedClickListener;
import www.hbj.cloud.baselibrary.ngr_library.component.toast.ToastUtils;
import www.hbj.cloud.baselibrary.ngr_library.component.popupwindow.DictChoosePopup;
import www.hbj.cloud.baselibrary.ngr_library.component.popupwindow.DictKeyValueBean;
import www.hbj.cloud.baselibrary.ngr_library.component.roundview.RoundTextView;
import www.hbj.cloud.baselibrary.ngr_library.component.textview.TextSpan;
import www.hbj.cloud.baselibrary.ngr_library.config.AppConfig;
import www.hbj.cloud.baselibrary.ngr_library.utils.ListUtils;
import www.hbj.cloud.platform.R;
import www.hbj.cloud.platform.cache.AppDataCache;
import www.hbj.cloud.platform.ui.bean.JsonBean;
import www.hbj.cloud.platform.ui.bean.OrderDTO;
import www.hbj.cloud.platform.ui.home.SalesContractProtectActivity;

public class BuycarPopupWindow extends PopupWindow {
    private OrderDTO mOrderDTO;
    List<DictKeyValueBean> carAreaList = new ArrayList<>();
    /**
     * Filled from the cache in initView; the instalment chooser ignores clicks while this is null
     * or empty.
     */
    List<DictKeyValueBean> carStageList = new ArrayList<>();
    private TextView tvTitle;
    private TextView tvTip;
    private TextView tvAllMoney;
    private TextView tvDeposit;
    private TextView agreePayAgreement;
    private Activity mContext;
    private EditText edContent;
    private View mView;
    private String isShowType = "";
    private CancelListener cancelListener;
    private ConfirmListener confirmListener;
    private ResultDataListener resultDListener;
    /**
     * Shared instance handed out by getInstance and cleared by the destroy watcher's callback.
     */
    private static BuycarPopupWindow instance;

    /**
     * Clears the shared instance only if it is still this object, under the same class lock
     * getInstance uses, so a newer instance is not dropped.
     */
    private final ActivityDestroyWatcher destroyWatcher = new ActivityDestroyWatcher(() -> {
        synchronized (BuycarPopupWindow.class) {
            if (instance == this) {
                instance = null;
            }
        }
    });
    /**
     * Applied to both focus and outside touch in initView; the one-argument init keeps the last
     * value, true by default.
     */
    private boolean isFocusable = true;
    private RoundTextView select_item_6;//上牌区域
    /**
     * Emptied by dismiss; submitOrder stops with a toast while it is empty.
     */
    private String selectItem6;//上牌区域
    private String selectItem7;//是否分期
    /**
     * Parallel picker lists: options2Items.get(i) holds the city names of province
     * options1Items.get(i), and options3Items.get(i).get(c) holds the areas of city c in that
     * province.
     */
    private List<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    private EditText edt_content;
    /**
     * Agreement tick state, reset to false by initView and inverted by toggleAgreement.
     */
    private boolean isCheck;

    /**
     * Checks run in order: a licensing area must be chosen and the agreement ticked, or a toast is
     * shown and nothing else happens. On success it opens the contract page, dismisses, fills the
     * order with instalment flag "1", the typed requirements, order type 2 and order way "1", then
     * passes it to the confirm listener.
     */
    private void submitOrder(View view) {
        if (TextUtils.isEmpty(selectItem6)) {
            ToastUtils.show("请选择上牌区域");
            return;
        }
        // 默认选择分期
        selectItem7 = "1";
        if (!isCheck) {
            ToastUtils.show("请先选择并同意用户协议");
            return;
        }
        SalesContractProtectActivity.startActivity(mContext, AppConfig.payProtocolUrl);
        // dismiss clears selectItem6 and selectItem7 but not mOrderDTO, so the licensingArea that
        // the picker wrote is still in the order.
        dismiss();
        mOrderDTO.isStage = "1";
        mOrderDTO.specialRequire = edt_content.getText().toString();
        mOrderDTO.orderType = 2;
        mOrderDTO.orderWay = "1";
        confirmListener.back(mOrderDTO);
    }

    /**
     * Opens the payment agreement page in a web view; it is attached to the agreement text in
     * initView.
     */
    private void showAgreement() {
        WebViewActivity.start(mContext, AppConfig.payProtocolUrl, "示例平台支付协议");
    }

    // 定金支付协议文案
    private void toggleAgreement(View view) {
        // The icon is chosen from the state before the flip: unticked shows the tick image, ticked
        // shows the empty one, and then isCheck is inverted.
        if (isCheck) {
            TextSpan.setCompoundDrawable(agreePayAgreement, R.mipmap.img_no_select, TextSpan.TextContentEnum.LIFT);
        } else {
            TextSpan.setCompoundDrawable(agreePayAgreement, R.mipmap.img_right, TextSpan.TextContentEnum.LIFT);
        }
        isCheck = !isCheck;
    }

    /**
     * Creates the shared instance lazily with double-checked locking on the class; init must still
     * be called before showing, because the view is built there.
     */
    public static BuycarPopupWindow getInstance() {
        if (instance == null) {
            synchronized (BuycarPopupWindow.class) {
                if (instance == null) {
                    instance = new BuycarPopupWindow();
                }
            }
        }
        return instance;
    }


    /**
     * Reads province.json from assets, parses it into province beans and flattens them into the
     * parallel picker lists. For province i it builds one list of city names and, per city, a copy
     * of that city's areas. For example, a province with two cities adds one two-name list to
     * options2Items and one list of two area lists to options3Items.
     */
    private void initJsonData(Activity activity) {//解析数据

        String JsonData = getJson(activity, "province.json");//获取assets目录下的json文件数据

        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体

        /**
         * 添加省份数据
         */
        options1Items = jsonBean;

        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++)//遍历该省份的所有城市
            {
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                CityList.add(CityName);//添加城市

                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表

                City_AreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }

            /**
             * 添加城市数据
             */
            options2Items.add(CityList);

            /**
             * 添加地区数据
             */
            options3Items.add(Province_AreaList);
        }


    }

    /**
     * Opens a bottom, screen-wide options picker for the licensing area and loads the asset data
     * first when the province list is empty.
     */
    private void showPickerView(Activity activity) {// 弹出选择器

        if (!ListUtils.isNotEmpty(options1Items)) {
            initJsonData(activity);
        }
        OnOptionsSelectListener listener = new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String province = options1Items.size() > 0 ?
                        options1Items.get(options1).getPickerViewText() : "";

                String city = (options2Items.size() > 0
                        && options2Items.get(options1).size() > 0) ?
                        options2Items.get(options1).get(options2) : "";

                String area = (options2Items.size() > 0
                        && options3Items.get(options1).size() > 0
                        && options3Items.get(options1).get(options2).size() > 0) ?
                        options3Items.get(options1).get(options2).get(options3) : "";
                // Only province and city are joined, with no separator: province "A" and city "B"
                // give "AB". This value goes into selectItem6, the order's licensingArea and the
                // label.
                String tx = province + city;
                selectItem6 = tx;
                mOrderDTO.licensingArea = selectItem6;
                select_item_6.setText(selectItem6);
            }
        };


        OptionsPickerBuilder pvOptions = new OptionsPickerBuilder(activity, listener);
        pvOptions.setTitleText("上牌区域选择");
        pvOptions.setDividerColor(Color.BLACK);
        pvOptions.setTextColorCenter(Color.BLACK);
        pvOptions.setContentTextSize(20);
        pvOptions.isDialog(true);
        OptionsPickerView pickerView = pvOptions.build();
        Dialog mDialog = pickerView.getDialog();
        Window dialogWindow = mDialog.getWindow();

        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            pickerView.getDialogContainerLayout().setLayoutParams(params);
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                Display d = activity.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
                // A factor of 1 makes the dialog window exactly the display height and width.
                lp.height = (int) (d.getHeight() * 1); // 高度设置为屏幕高度
                lp.width = (int) (d.getWidth() * 1); // 宽度设置为屏幕宽度
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setAttributes(lp);
            }
        }
        // Two-level picker, so the user chooses only a province and then a city.
        pickerView.setPicker(options1Items, options2Items);//二级选择器
        pickerView.show();

    }

    /**
     * 隐藏
     */
    @Override
    public void dismiss() {
        selectItem6 = "";
        selectItem7 = "";
        if (isShowing()) {
            super.dismiss();
            WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
            lp.alpha = 1f;
            mContext.getWindow().setAttributes(lp);
        }
    }

    /**
     * Concatenates the asset's lines with their line breaks dropped. On an IOException it prints
     * the trace and returns whatever text was read before the failure.
     */
    public String getJson(Context context, String fileName) {


        StringBuilder stringBuilder = new StringBuilder();
        AssetManager assetManager = context.getAssets();
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                assetManager.open(fileName)))) {
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return stringBuilder.toString();
    }

    /**
     * Binds to an activity and builds a fresh view and order; the flag controls both focus and
     * outside touch.
     */
    public BuycarPopupWindow init(Activity context, boolean isFocusable) {
        this.isFocusable = isFocusable;
        destroyWatcher.watch(context);
        this.mContext = context;
        initView();
        return this;
    }

    /**
     * Same as the two-argument init but keeps the current isFocusable value.
     */
    public BuycarPopupWindow init(Activity context) {
        destroyWatcher.watch(context);
        this.mContext = context;
        initView();
        return this;
    }

    /**
     * Inflates the layout, wires the close, area, instalment, submit and agreement controls, and
     * dims the activity's window. It replaces mOrderDTO and resets isCheck, so each init starts a
     * new order.
     */
    public void initView() {
        mOrderDTO = new OrderDTO();
        isCheck = false;
        LayoutInflater mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mView = mInflater.inflate(R.layout.lay_pop_submitorder, null);
        select_item_6 = mView.findViewById(R.id.select_item_6);
        RoundTextView select_item_7 = mView.findViewById(R.id.select_item_7);
        edt_content = mView.findViewById(R.id.edt_content);
        ImageView img_close = mView.findViewById(R.id.img_close);
        img_close.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onClickInternal(View view) {
                dismiss();
            }
        });
        carAreaList = AppDataCache.getCacheLicensingArea();
        carStageList = AppDataCache.getStage();
        select_item_6.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onClickInternal(View view) {
                showPickerView(mContext);
            }
        });
        select_item_7.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onClickInternal(View view) {
                // Does nothing when the stage dictionary is null or empty.
                if (carStageList == null || carStageList.size() <= 0) {
                    return;
                }
                DictChoosePopup dictChoosePopup = DictChoosePopup.getInstance();
                dictChoosePopup.bind(mContext, carStageList, true);
                // A choice updates the label and selectItem7, while the order's isStage is set to
                // "1" whichever entry is picked.
                dictChoosePopup.setListener(selectedBean -> {
                    selectItem7 = selectedBean.dictLabel;//是否分期
                    select_item_7.setText(selectedBean.dictLabel);
                    mOrderDTO.isStage = "1";
                    DictChoosePopup.getInstance().dismiss();
                });
                // Preselects the label now shown, so the chooser opens on the current choice.
                dictChoosePopup.setSelectedValue(select_item_7.getText().toString());
                dictChoosePopup.setTitle("选择是否分期");
                dictChoosePopup.toggle();
            }
        });
        // Dimmed to 0.6 here; showPop later sets 0.7 and dismiss restores 1.
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = 0.6f;
        mContext.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        mContext.getWindow().setAttributes(lp);

        this.setContentView(mView);//设置PopupWindow View

        // Width and height both match the parent, so the popup covers the screen.
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);//设置PopupWindow
        // width
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);//设置 PopupWindow height
        this.setFocusable(isFocusable);//设置PopupWindow获取焦点
        this.setOutsideTouchable(isFocusable);//设置PopupWindow外部可点击
        // 设置弹出和关闭时的动画
        this.setAnimationStyle(R.style.pop_anim_style);
        this.setBackgroundDrawable(new ColorDrawable(mContext.getResources().getColor(
                R.color.transparent)));

        tvTitle = mView.findViewById(R.id.tv_title);
        tvTip = mView.findViewById(R.id.tv_tip);
        tvAllMoney = mView.findViewById(R.id.tv_confirm);
        tvDeposit = mView.findViewById(R.id.tv_dingjin);
        agreePayAgreement = mView.findViewById(R.id.agree_pay_agreement);
        // The deposit button is the submit action.
        tvDeposit.setOnClickListener(this::submitOrder);
        // showAgreement is attached through TextSpan to the agreement text, and a plain click on
        // the view toggles the tick.
        TextSpan.setDefaultColorClickableBookTitle(agreePayAgreement, this::showAgreement);
        agreePayAgreement.setOnClickListener(this::toggleAgreement);
    }


    /**
     * Parses a JSON array string and maps each element to a JsonBean with Gson. Any exception,
     * including on malformed or empty input, is printed, and the beans parsed so far are returned.
     */
    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }

    /**
     * Each setter stores its listener and returns this for chaining; only the confirm listener is
     * called in this class.
     */
    public BuycarPopupWindow setCancelListener(CancelListener cancelListener) {
        this.cancelListener = cancelListener;
        return this;
    }

    public BuycarPopupWindow setConfirmListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
        return this;
    }

    public BuycarPopupWindow setResultDataListener(ResultDataListener resultDataListener) {
        this.resultDListener = resultDataListener;
        return this;
    }

    /**
     * Falls back to the default title for null or empty text. It must come after init, since
     * tvTitle is found there.
     */
    public BuycarPopupWindow setTitleTxt(String titleTxt) {
        if (!TextUtils.isEmpty(titleTxt)) {
            tvTitle.setText(titleTxt);
        } else {
            tvTitle.setText("温馨提示");
        }
        return this;
    }

    /**
     * 设置PopupWindow显示的位置
     *
     */
    public void showPop() {
        if (!isShowing()) {
            WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
            lp.alpha = 0.7f;
            mContext.getWindow().setAttributes(lp);
            showAtLocation(mContext.getWindow().getDecorView(), Gravity.CENTER,
                    30, 30);
        } else {
            this.dismiss();
        }
    }

    /**
     * 设置PopupWindow显示的位置
     *
     */
    public void showPopViewBottom(View mView) {
        if (!isShowing()) {
            showAsDropDown(mView);
        } else {
            this.dismiss();
        }
    }

    public interface ResultDataListener {
        /**
         * 弹出框操作的时候返回点击确定的输入内容、时间
         */
        void resultData(String inputContent);
    }

    /**
     * Receives the filled order from submitOrder.
     */
    public interface ConfirmListener {
        /**
         * 弹出框操作的时候返回确定操作
         */
        void back(OrderDTO mOrderDTO);
    }

    public interface CancelListener {
        /**
         * 弹出框操作的时候返回取消操作
         */
        void back(OrderDTO mOrderDTO);
    }
}
