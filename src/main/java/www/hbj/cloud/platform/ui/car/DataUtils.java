/*
 * Supplies fixed, hard-coded option lists: model codes, version regions, full model names,
 * exterior and upholstery colors, registration areas, a yes/no choice, and two rows of selectable
 * tags. Every call builds and returns a fresh list, so a caller can modify its copy without
 * affecting later calls. The two ItemBean lists use a small mutable holder that pairs each label
 * with a checked flag.
 */
package www.hbj.cloud.platform.ui.car;

import java.util.ArrayList;
import java.util.List;

public class DataUtils {
    public static ArrayList<String> getCarTypeData() {
        ArrayList<String> stringArrayList = new ArrayList<>();
        stringArrayList.add("GLS450");
        stringArrayList.add("GLS452");
        stringArrayList.add("GLS453");
        stringArrayList.add("GLS454");
        stringArrayList.add("GLS455");
        return stringArrayList;
    }

    public static ArrayList<String> getCarStyleData() {
        ArrayList<String> arrayList = new ArrayList<>();
        // The order of insertion is the display order, since callers receive the list exactly as
        // it was built.
        arrayList.add("美版");
        arrayList.add("加版");
        arrayList.add("欧版");
        arrayList.add("德版");
        arrayList.add("中东版");
        return arrayList;
    }

    public static ArrayList<String> getCarStyleData2() {
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add("奔驰2020款GLS450");
        arrayList.add("奔驰2020款GLS451");
        arrayList.add("奔驰2020款GLS452");
        arrayList.add("奔驰2020款GLS453");
        arrayList.add("奔驰2020款GLS454");
        arrayList.add("奔驰2020款GLS455");
        return arrayList;
    }

    public static ArrayList<String> getCarColorData() {
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add("白色");
        arrayList.add("蓝色");
        arrayList.add("银色");
        arrayList.add("黑色");
        arrayList.add("红色");
        arrayList.add("棕色");
        arrayList.add("灰色");
        return arrayList;
    }

    public static ArrayList<String> getCarUpholsteryColorData() {
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add("褐色");
        arrayList.add("棕色");
        arrayList.add("白色");
        arrayList.add("黑色");
        return arrayList;
    }

    public static ArrayList<String> getRegistrationAreaData() {
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add("河北");
        arrayList.add("河南");
        arrayList.add("北京");
        arrayList.add("内蒙");
        arrayList.add("广州");
        arrayList.add("安徽");
        arrayList.add("吉林");
        arrayList.add("黑龙江");
        arrayList.add("兰州");
        arrayList.add("宁夏");
        return arrayList;
    }

    public static ArrayList<String> getFenQiData() {
        ArrayList<String> arrayList = new ArrayList<>();
        // Two entries in a fixed order: "是" (yes) at index 0 and "否" (no) at index 1.
        arrayList.add("是");
        arrayList.add("否");
        return arrayList;
    }

    /**
     * Only the first entry, SUV, starts checked. Callers change the selection through setCheck on
     * the returned items.
     */
    public static List<ItemBean> getCarTopData() {
        List<ItemBean> list = new ArrayList<>();
        list.add(new ItemBean(true, "SUV"));
        list.add(new ItemBean(false, "皮卡"));
        list.add(new ItemBean(false, "商务定制"));
        list.add(new ItemBean(false, "高级轿车"));
        return list;
    }

    public static List<ItemBean> getCarTop2Data() {
        List<ItemBean> list = new ArrayList<>();
        // As in getCarTopData, only the first entry starts checked.
        list.add(new ItemBean(true, "领克"));
        list.add(new ItemBean(false, "法拉利"));
        list.add(new ItemBean(false, "劳斯莱斯"));
        list.add(new ItemBean(false, "奔驰"));
        list.add(new ItemBean(false, "宝马"));
        list.add(new ItemBean(false, "丰田"));
        list.add(new ItemBean(false, "乐途"));
        return list;
    }

    /**
     * Holds a mutable checked flag and label. With default access it is visible only inside this
     * package.
     */
    static class ItemBean {
        public ItemBean(boolean isCheck, String text) {
            this.isCheck = isCheck;
            this.text = text;
        }

        private boolean isCheck;
        private String text;

        public String getText() {
            return text;
        }

        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}
