/*
 * A single shared popup that fills the window and lets the user narrow a car search through five
 * cascading choice lists (brand, series, spec, exterior colour, interior colour) and a pair of
 * price wheels. attach must run first: it binds the Activity, starts a new CarConfigBean and
 * builds the views and adapters, after which the list setters store data and refreshAllAdapters
 * pushes it into the adapters. A click on a list level marks that item, blanks every lower level
 * in carConfig, records the level in selectType and reports to selectListener; updateLists takes
 * the same level code and swaps in only the lists below it. Confirm hands carConfig to
 * filterListener, reset sends a blank config tagged "100", and toggle and dismiss dim and restore
 * the host window's alpha.
 */
package www.hbj.cloud.baselibrary.ngr_library.component.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wx.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import www.hbj.cloud.baselibrary.R;
import www.hbj.cloud.baselibrary.ngr_library.component.refreshlistview.MaxHeightRecyclerView;
import www.hbj.cloud.baselibrary.ngr_library.component.roundview.RoundTextView;
import www.hbj.cloud.baselibrary.ngr_library.model.CarConfigBean;

public class CarFilterPopup extends PopupWindow {
    private Activity activity;
    private View contentView;
    private CarConfigBean carConfig;
    private OnFilterListener filterListener;
    /**
     * The one shared popup; getInstance creates it lazily and the destroy watcher callback sets it
     * back to null.
     */
    private static CarFilterPopup instance = null;

    /**
     * The callback clears the singleton only if it still points at this popup, so a newer instance
     * is never dropped by an older popup's callback; it locks on the class, as getInstance does.
     */
    private final ActivityDestroyWatcher destroyWatcher = new ActivityDestroyWatcher(() -> {
        synchronized (CarFilterPopup.class) {
            if (instance == this) {
                instance = null;
            }
        }
    });
    private OnSelectItemListener selectListener;

    //品牌
    List<DataBean> modelList;
    //车系
    List<DataBean> typeList;
    //车型
    List<DataBean> specsList;
    //内颜色
    List<DataBean> inColorList;
    //外颜色
    List<DataBean> outColorList;

    //品牌
    BaseQuickAdapter modelAdapter;
    //车系
    BaseQuickAdapter typeAdapter;
    //车型
    BaseQuickAdapter specsAdapter;
    //内颜色
    BaseQuickAdapter inColorAdapter;
    //外颜色
    BaseQuickAdapter outColorAdapter;
    //价格
    BaseQuickAdapter priceAdapter;


    /**
     * Price state shared by both wheel callbacks; the initial high value is the same label
     * buildPriceOptions puts at index 0.
     */
    String selectedLowPrice = "";
    String selectedHighPrice = "不限";
    /**
     * Wheel positions: lowPriceIndex fixes the offset of the high wheel's option list, and
     * highPriceIndex 0 means the no-limit entry.
     */
    int highPriceIndex = 0, lowPriceIndex = 0;

    public interface OnFilterListener {
        void onFilterContent(CarConfigBean carConfigBean);
    }


    public interface OnSelectItemListener {
        void onSelectItem(CarConfigBean carConfig);
    }

    /**
     * The null check outside the lock skips locking once the popup exists; the check inside the
     * lock stops two threads from both creating one.
     */
    public static CarFilterPopup getInstance() {
        if (instance == null) {
            synchronized (CarFilterPopup.class) {
                if (instance == null) {
                    instance = new CarFilterPopup();
                }
            }
        }
        return instance;
    }

    /**
     * No views are built here; attach must be called before any method that touches adapters or
     * the Activity.
     */
    private CarFilterPopup() {
    }

    /**
     * 初始化adapter
     */
    private void initAdapters() {
        // Each list adapter draws a checked item with a blue stroke and text and any other item
        // with a grey stroke, reading the check flag that the click handlers set on the shared
        // DataBean objects.
        modelAdapter = new BaseQuickAdapter<DataBean, BaseViewHolder>(R.layout.item_filter_lay) {
            @Override
            protected void convert(@NotNull BaseViewHolder holder, DataBean item) {
                RoundTextView trvView = holder.getView(R.id.item_tv_view);
                trvView.setText(item.getDataValue());
                if (item.check) {
                    trvView.getDelegate().setStrokeColor(activity.getResources().getColor(R.color.c_0077ff));
                    trvView.setTextColor(activity.getResources().getColor(R.color.c_0077ff));
                } else {
                    trvView.getDelegate().setStrokeColor(Color.parseColor("#bcbcbc"));
                    trvView.setTextColor(activity.getResources().getColor(R.color.c_2e22));
                }
            }
        };

        typeAdapter = new BaseQuickAdapter<DataBean, BaseViewHolder>(R.layout.item_filter_lay) {
            @Override
            protected void convert(@NotNull BaseViewHolder holder, DataBean item) {
                RoundTextView trvView = holder.getView(R.id.item_tv_view);
                trvView.setText(item.getDataValue());
                if (item.check) {
                    trvView.getDelegate().setStrokeColor(activity.getResources().getColor(R.color.c_0077ff));
                    trvView.setTextColor(activity.getResources().getColor(R.color.c_0077ff));
                } else {
                    trvView.getDelegate().setStrokeColor(Color.parseColor("#bcbcbc"));
                    trvView.setTextColor(activity.getResources().getColor(R.color.c_2e22));
                }
            }
        };

        specsAdapter = new BaseQuickAdapter<DataBean, BaseViewHolder>(R.layout.item_filter_lay) {
            @Override
            protected void convert(@NotNull BaseViewHolder holder, DataBean item) {
                RoundTextView trvView = holder.getView(R.id.item_tv_view);
                trvView.setText(item.getDataValue());
                if (item.check) {
                    trvView.getDelegate().setStrokeColor(activity.getResources().getColor(R.color.c_0077ff));
                    trvView.setTextColor(activity.getResources().getColor(R.color.c_0077ff));
                } else {
                    trvView.getDelegate().setStrokeColor(Color.parseColor("#bcbcbc"));
                    trvView.setTextColor(activity.getResources().getColor(R.color.c_2e22));
                }
            }
        };

        inColorAdapter = new BaseQuickAdapter<DataBean, BaseViewHolder>(R.layout.item_filter_lay) {
            @Override
            protected void convert(@NotNull BaseViewHolder holder, DataBean item) {
                RoundTextView trvView = holder.getView(R.id.item_tv_view);
                trvView.setText(item.getDataValue());
                if (item.check) {
                    trvView.getDelegate().setStrokeColor(activity.getResources().getColor(R.color.c_0077ff));
                    trvView.setTextColor(activity.getResources().getColor(R.color.c_0077ff));
                } else {
                    trvView.getDelegate().setStrokeColor(Color.parseColor("#bcbcbc"));
                    trvView.setTextColor(activity.getResources().getColor(R.color.c_2e22));
                }
            }
        };

        outColorAdapter = new BaseQuickAdapter<DataBean, BaseViewHolder>(R.layout.item_filter_lay) {
            @Override
            protected void convert(@NotNull BaseViewHolder holder, DataBean item) {
                RoundTextView trvView = holder.getView(R.id.item_tv_view);
                trvView.setText(item.getDataValue());
                if (item.check) {
                    trvView.getDelegate().setStrokeColor(activity.getResources().getColor(R.color.c_0077ff));
                    trvView.setTextColor(activity.getResources().getColor(R.color.c_0077ff));
                } else {
                    trvView.getDelegate().setStrokeColor(Color.parseColor("#bcbcbc"));
                    trvView.setTextColor(activity.getResources().getColor(R.color.c_2e22));
                }
            }
        };

        // Same row layout as the other lists, but it also mirrors the item's check flag in a
        // CheckBox and uses a different highlight colour.
        priceAdapter = new BaseQuickAdapter<DataBean, BaseViewHolder>(R.layout.item_filter_lay) {
            @Override
            protected void convert(@NotNull BaseViewHolder holder, DataBean item) {
                CheckBox cbView = holder.getView(R.id.item_cb_view);
                cbView.setChecked(item.isCheck());
                RoundTextView trvView = holder.getView(R.id.item_tv_view);
                trvView.setText(item.getDataValue());
                if (item.check) {
                    trvView.getDelegate().setStrokeColor(activity.getResources().getColor(R.color.c_f7f7));
                    trvView.setTextColor(activity.getResources().getColor(R.color.c_f7f7));
                } else {
                    trvView.getDelegate().setStrokeColor(Color.parseColor("#bcbcbc"));
                    trvView.setTextColor(activity.getResources().getColor(R.color.c_2e22));
                }
            }
        };
    }

    /**
     * 刷新adapter
     */
    public CarFilterPopup refreshAllAdapters() {
        // Hands the five stored list references to their adapters; adapters are null until attach
        // runs, so call this afterwards, usually after the setters below.
        modelAdapter.setNewInstance(modelList);
        typeAdapter.setNewInstance(typeList);
        specsAdapter.setNewInstance(specsList);
        outColorAdapter.setNewInstance(outColorList);
        inColorAdapter.setNewInstance(inColorList);
        return this;
    }

    /**
     * 刷新不同的adapter
     */
    public void updateLists(String curSelectType, List<DataBean> modelList, List<DataBean> typeList, List<DataBean> specsList, List<DataBean> inColorList, List<DataBean> outColorList) {
        // Level codes match the selectType set by the click handlers: "1" (brand picked) replaces
        // series and everything below it, "4" replaces only the interior colours, and any other
        // value changes nothing.
        if ("1".equals(curSelectType)) {
            //刷新车系，车型，外颜色，内颜色
            typeAdapter.setNewInstance(typeList);
            specsAdapter.setNewInstance(specsList);
            outColorAdapter.setNewInstance(outColorList);
            inColorAdapter.setNewInstance(inColorList);

            this.typeList = typeList;
            this.specsList = specsList;
            this.outColorList = outColorList;
            this.inColorList = inColorList;
        } else if ("2".equals(curSelectType)) {
            //刷新车型，外颜色，内颜色
            specsAdapter.setNewInstance(specsList);
            outColorAdapter.setNewInstance(outColorList);
            inColorAdapter.setNewInstance(inColorList);

            this.specsList = specsList;
            this.outColorList = outColorList;
            this.inColorList = inColorList;
        } else if ("3".equals(curSelectType)) {
            //刷新外颜色，内颜色
            outColorAdapter.setNewInstance(outColorList);
            inColorAdapter.setNewInstance(inColorList);

            this.outColorList = outColorList;
            this.inColorList = inColorList;
        } else if ("4".equals(curSelectType)) {
            //刷新内颜色
            inColorAdapter.setNewInstance(inColorList);
            this.inColorList = inColorList;
        }
    }

    /**
     * Setters only store the reference and return this for chaining; nothing shows until
     * refreshAllAdapters or updateLists hands the list to its adapter.
     */
    public CarFilterPopup setInColorList(List<DataBean> inColorList) {
        this.inColorList = inColorList;
        return this;
    }

    public CarFilterPopup setModelList(List<DataBean> modelList) {
        this.modelList = modelList;
        return this;
    }

    /**
     * 筛选监听
     */
    public CarFilterPopup setFilterListener(OnFilterListener listener) {
        this.filterListener = listener;
        return this;
    }

    public CarFilterPopup setOutColorList(List<DataBean> outColorList) {
        this.outColorList = outColorList;
        return this;
    }

    /**
     * 选择后的监听
     */
    public CarFilterPopup setSelectListener(OnSelectItemListener listener) {
        this.selectListener = listener;
        return this;
    }

    public CarFilterPopup setSpecsList(List<DataBean> specsList) {
        this.specsList = specsList;
        return this;
    }

    public CarFilterPopup setTypeList(List<DataBean> typeList) {
        this.typeList = typeList;
        return this;
    }

    /**
     * toggle
     */
    public void toggle() {
        // Dims the host window to 0.7 alpha before showing; since width and height are
        // MATCH_PARENT, showing at 0,0 on the decor view covers the whole window.
        if (!this.isShowing()) {
            WindowManager.LayoutParams lp = this.activity.getWindow().getAttributes();
            lp.alpha = 0.7f;
            activity.getWindow().setAttributes(lp);
            this.showAtLocation(activity.getWindow().getDecorView(), Gravity.NO_GRAVITY, 0, 0);
        } else {
            this.dismiss();
        }
    }

    /**
     * 关闭
     */
    @Override
    public void dismiss() {
        // The isShowing guard restores alpha 1 only for a visible popup, so a second dismiss, such
        // as confirm followed by the touch handler, does nothing.
        if (isShowing()) {
            WindowManager.LayoutParams lp = this.activity.getWindow().getAttributes();
            lp.alpha = 1f;
            activity.getWindow().setAttributes(lp);
            super.dismiss();
        }
    }

    /**
     * Each attach creates a new carConfig, so choices made before a re-attach are dropped, and it
     * rebuilds the whole view tree through initView.
     */
    public CarFilterPopup attach(Activity activity, String actionName) {
        carConfig = new CarConfigBean(1, 10, "1");
        destroyWatcher.watch(activity);
        this.activity = activity;
        initView();
        return this;
    }


    public void initView() {
        // Inflated with a null parent, so the popup sizes come from the setWidth and setHeight
        // calls below and not from the layout root.
        this.contentView = ((LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.lay_pop_bay_car_filter, null);
        setContentView(this.contentView);
        this.contentView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        this.contentView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        int height = this.contentView.getMeasuredHeight();
        int width = this.contentView.getMeasuredWidth();
        // Focusable lets the price EditTexts take input and lets the back key close the popup.
        setFocusable(true);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setAnimationStyle(R.style.pop_anim_right_style);
        // A touch that reaches the root view, because no child handled it, restores the alpha and
        // closes the popup.
        this.contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //修改透明度 与 隐藏操作
                WindowManager.LayoutParams lp = CarFilterPopup.this.activity.getWindow().getAttributes();
                lp.alpha = 1f;
                activity.getWindow().setAttributes(lp);
                dismiss();
                return true;
            }
        });


        RoundTextView confirm = (RoundTextView) contentView.findViewById(R.id.confirm);
        RoundTextView resetFilter = (RoundTextView) contentView.findViewById(R.id.reset_filter);
        ImageView iv_close = (ImageView) contentView.findViewById(R.id.iv_close);

        confirm.setOnClickListener(v -> {
            onConfirmClick(v);
        });

        iv_close.setOnClickListener(v -> {
            onCloseClick(v);
        });

        resetFilter.setOnClickListener(v -> {
            onResetClick(v);
        });

        // Adapters must exist before they are set on the RecyclerViews below and before
        // bindAdapterClicks adds listeners to them.
        initAdapters();

        //初始化recycleView
        MaxHeightRecyclerView modeRecView = contentView.findViewById(R.id.model_rec_lay);//品牌
        // Brand, spec, both colour lists and price use grids (three columns, two for price), while
        // the series list is a single column.
        modeRecView.setLayoutManager(new GridLayoutManager(activity, 3));
        modeRecView.setAdapter(modelAdapter);

        MaxHeightRecyclerView typeRecView = contentView.findViewById(R.id.type_rec_lay);//车系
        typeRecView.setLayoutManager(new LinearLayoutManager(activity));
        typeRecView.setAdapter(typeAdapter);

        MaxHeightRecyclerView specsRecView = contentView.findViewById(R.id.specs_rec_lay);//车型
        specsRecView.setLayoutManager(new GridLayoutManager(activity, 3));
        specsRecView.setAdapter(specsAdapter);

        MaxHeightRecyclerView inColorRecView = contentView.findViewById(R.id.in_color_rec_lay);//内颜色
        inColorRecView.setLayoutManager(new GridLayoutManager(activity, 3));
        inColorRecView.setAdapter(inColorAdapter);

        MaxHeightRecyclerView outColorRecView = contentView.findViewById(R.id.out_color_rec_lay);//外颜色
        outColorRecView.setLayoutManager(new GridLayoutManager(activity, 3));
        outColorRecView.setAdapter(outColorAdapter);

        MaxHeightRecyclerView priceRecView = contentView.findViewById(R.id.price_rec_lay);//价格
        priceRecView.setLayoutManager(new GridLayoutManager(activity, 2));
        priceRecView.setAdapter(priceAdapter);

        bindAdapterClicks();

        WheelView wv_price_low = contentView.findViewById(R.id.wv_low_price);
        WheelView wv_price_high = contentView.findViewById(R.id.wv_high_price);
        EditText low_price = contentView.findViewById(R.id.low_price);
        EditText high_price = contentView.findViewById(R.id.high_price);

        // One style object is shared by both wheels, so a change here affects both.
        WheelView.WheelViewStyle style = new WheelView.WheelViewStyle();
        style.selectedTextColor = Color.parseColor("#0077ff");
        style.textColor = Color.parseColor("#2e2222");
        style.selectedTextSize = 20;
        style.holoBorderColor = Color.parseColor("#0077ff");
        Drawable selectedDrawable = activity.getResources().getDrawable(R.drawable.bg_blue);

        wv_price_low.setWheelAdapter(new TextWheelAdapter(activity)); // 文本数据源
        wv_price_high.setWheelAdapter(new TextWheelAdapter(activity)); // 文本数据源
        wv_price_low.setWheelSize(5); // 显示数量
        wv_price_low.setSelection(0); // 选中索引
        wv_price_low.setStyle(style);
        wv_price_low.setSkin(WheelView.Skin.Holo);

        wv_price_high.setWheelSize(5); // 显示数量
        wv_price_high.setSelection(0); // 选中索引
        wv_price_high.setStyle(style);
        wv_price_high.setSkin(WheelView.Skin.Holo);

        // The low wheel lists "20" to "600" in steps of 20; the high wheel starts with the options
        // for low index 0, that is the no-limit label then "40" to "600".
        wv_price_low.setWheelData(createPriceList());  //价格从小到大数据
        wv_price_high.setWheelData(buildPriceOptions(createPriceList(), 0)); //从最低价格开始的最高价格选项

        //最小价格滚轮
        wv_price_low.setOnWheelItemSelectedListener((position, o) -> onLowPriceSelected(low_price, wv_price_high, high_price, position, o));
        //最大价格滚轮
        wv_price_high.setOnWheelItemSelectedListener((position, o) -> onHighPriceSelected(high_price, position, o));
    }

    /**
     * Stores the chosen low price and rebuilds the high wheel from it. Example: position 2 gives
     * "60", the low field shows "60万" and the high wheel becomes the no-limit label then "80" to
     * "600".
     */
    private void onLowPriceSelected(EditText low_price, WheelView wv_price_high, EditText high_price, int position, Object o) {
        lowPriceIndex = position;
        selectedLowPrice = createPriceList().get(position);
        carConfig.lowPrice = (createPriceList().get(position));
        low_price.setText(createPriceList().get(position) + "万");
        wv_price_high.setWheelData(buildPriceOptions(createPriceList(), position));
        // With the high wheel on no limit the stored high price becomes empty; otherwise it is
        // read back from the wheel after its data has just been replaced, so it may differ from
        // what the user last saw.
        if (highPriceIndex == 0) {
            selectedHighPrice = "";
            high_price.setText("不限");
        } else {
            selectedHighPrice = String.valueOf(wv_price_high.getSelectionItem());
            high_price.setText(wv_price_high.getSelectionItem() + "万");
        }
        carConfig.highPrice = (selectedHighPrice);
    }

    /**
     * Builds a new list of 30 unitless strings each call, 20 × (i + 1) for i from 0 to 29.
     */
    private List<String> createPriceList() {
        List<String> priceList = new ArrayList<>();
        for (int i = 0; i < 30; i++) {
            priceList.add("" + (20 * (i + 1)));
        }
        return priceList;
    }

    /**
     * Returns the no-limit label followed by every price above index lowPosition, so the highest
     * price is always above the lowest. Example: lowPosition 2 yields the label then indices 3 to
     * 29, 28 entries; lowPosition 29 yields only the label.
     */
    private List<String> buildPriceOptions(List<String> priceList, int lowPosition) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < priceList.size(); i++) {
            if (i == 0) {
                list.add("不限");
            } else if (i > 0 && (i < (priceList.size() - lowPosition))) {
                // i runs from 1 while lowPosition + i stays at most 29, so get never reads past
                // the end of the 30 prices.
                list.add("" + Integer.parseInt(priceList.get(lowPosition + i)));
            }
        }
        return list;
    }

    /**
     * Rebuilds the option list with the current lowPriceIndex so that position indexes the same
     * entries the high wheel shows; position 0 stores an empty high price and shows the label with
     * no 万 suffix.
     */
    private void onHighPriceSelected(EditText high_price, int position, Object o) {
        highPriceIndex = position;
        if (position == 0) {
            selectedHighPrice = "";
            high_price.setText((buildPriceOptions(createPriceList(), lowPriceIndex).get(position)));
        } else {
            selectedHighPrice = buildPriceOptions(createPriceList(), lowPriceIndex).get(position);
            high_price.setText(buildPriceOptions(createPriceList(), lowPriceIndex).get(position) + "万");
        }
        // carConfig.highPrice is written here and again whenever the low wheel changes.
        carConfig.highPrice = (selectedHighPrice);
    }

    /**
     * Wires item clicks for the five cascading lists; each handler is handed the clicked position
     * in that list.
     */
    private void bindAdapterClicks() {
        modelAdapter.setOnItemClickListener((adapter, view, position) -> {
            onModelClick(adapter, view, position);
        });

        typeAdapter.setOnItemClickListener((adapter, view, position) -> {
            onTypeClick(adapter, view, position);
        });

        specsAdapter.setOnItemClickListener((adapter, view, position) -> {
            onSpecsClick(adapter, view, position);
        });

        outColorAdapter.setOnItemClickListener((adapter, view, position) -> {
            onOutColorClick(adapter, view, position);
        });

        inColorAdapter.setOnItemClickListener((adapter, view, position) -> {
            onInColorClick(adapter, view, position);
        });
    }

    /**
     * Clears every check flag, marks the clicked brand and redraws by setting the same list again.
     * The lower levels in carConfig are blanked, since a new brand makes them stale, and
     * selectListener is called without a null check, so it must be set before the user can click.
     */
    private void onModelClick(BaseQuickAdapter m_adapter, View view, int position) {
        if (modelList == null) {
            return;
        }
        for (DataBean item : modelList) {
            item.check = false;
        }
        modelAdapter.notifyDataSetChanged();
        modelList.get(position).check = true;
        modelAdapter.setNewInstance(modelList);

        carConfig.setCarModel(modelList.get(position).getDataKey());
        carConfig.setCarType("");
        carConfig.setCarSpecs("");
        carConfig.setCarOutColor("");
        carConfig.setCarInColor("");
        carConfig.selectType = "1";

        selectListener.onSelectItem(carConfig);
    }


    /**
     * Keeps the brand key but blanks spec and both colours, then reports level "2" so the listener
     * can reload the spec and colour lists.
     */
    private void onTypeClick(BaseQuickAdapter m_adapter, View view, int position) {
        if (typeList == null) {
            return;
        }
        for (DataBean item : typeList) {
            item.check = false;
        }
        typeAdapter.notifyDataSetChanged();
        typeList.get(position).check = true;
        typeAdapter.setNewInstance(typeList);

        carConfig.setCarType(typeList.get(position).getDataKey());
        carConfig.setCarSpecs("");
        carConfig.setCarOutColor("");
        carConfig.setCarInColor("");
        carConfig.selectType = "2";

        selectListener.onSelectItem(carConfig);
    }

    /**
     * Keeps brand and series, blanks both colours and reports level "3".
     */
    private void onSpecsClick(BaseQuickAdapter m_adapter, View view, int position) {
        if (specsList == null) {
            return;
        }
        for (DataBean item : specsList) {
            item.check = false;
        }
        specsAdapter.notifyDataSetChanged();
        specsList.get(position).check = true;
        specsAdapter.setNewInstance(specsList);

        carConfig.setCarSpecs(specsList.get(position).getDataKey());
        carConfig.setCarOutColor("");
        carConfig.setCarInColor("");
        carConfig.selectType = "3";

        selectListener.onSelectItem(carConfig);
    }

    /**
     * Blanks only the interior colour, since it is the only level below, and reports level "4".
     */
    private void onOutColorClick(BaseQuickAdapter m_adapter, View view, int position) {
        if (outColorList == null) {
            return;
        }
        for (DataBean item : outColorList) {
            item.check = false;
        }
        outColorAdapter.notifyDataSetChanged();
        outColorList.get(position).check = true;
        outColorAdapter.setNewInstance(outColorList);

        carConfig.setCarOutColor(outColorList.get(position).getDataKey());
        carConfig.setCarInColor("");
        carConfig.selectType = "4";

        selectListener.onSelectItem(carConfig);
    }

    /**
     * Lowest level: nothing below it is cleared, selectType is left as it was and no listener is
     * called, so the choice reaches the caller only through confirm.
     */
    private void onInColorClick(BaseQuickAdapter m_adapter, View view, int position) {
        if (inColorList == null) {
            return;
        }
        for (DataBean item : inColorList) {
            item.check = false;
        }
        inColorAdapter.notifyDataSetChanged();
        inColorList.get(position).check = true;
        inColorAdapter.setNewInstance(inColorList);


        carConfig.setCarInColor(inColorList.get(position).getDataKey());
    }

    /**
     * Passes the popup's own carConfig object, which later clicks keep changing, and not a copy;
     * filterListener must be set before confirm is tapped.
     */
    private void onConfirmClick(View view) {
        filterListener.onFilterContent(carConfig);
        dismiss();
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    /**
     * The listener gets a new default CarConfigBean tagged "100"; this method leaves the popup's
     * carConfig, the check flags and the price wheels as they are.
     */
    private void onResetClick(View view) {
        CarConfigBean resetConfig = new CarConfigBean();

        resetConfig.selectType = "100";
        filterListener.onFilterContent(resetConfig);
        dismiss();
    }

    /**
     * Holds the row's TextView as the view tag, so recycled wheel rows skip findViewById.
     */
    static class ItemHolder {
        TextView nameView;
    }

    /**
     * Inner class, so it can reach ItemHolder; it shows each String of the wheel data as one
     * item_list row.
     */
    public class TextWheelAdapter extends com.wx.wheelview.adapter.BaseWheelAdapter<String> {

        private Context context;

        public TextWheelAdapter(Context context) {
            this.context = context;
        }

        @Override
        protected View bindView(int index, View convertView, ViewGroup parent) {
            ItemHolder holder;
            // A null convertView means a new row that must be inflated and tagged; otherwise the
            // row is reused and only its text is replaced.
            if (convertView == null) {
                holder = new ItemHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.item_list, null);
                holder.nameView = (TextView) convertView.findViewById(R.id.item_name);
                convertView.setTag(holder);
            } else {
                holder = (ItemHolder) convertView.getTag();
            }
            holder.nameView.setText(mList.get(index));
            return convertView;
        }
    }
}
