/*
 * Region tree for a picker: each entry has a name and a list of CityBean, and each CityBean has a
 * name and a list of area names. getPickerViewText gives the picker the text to show for an entry.
 */
package www.hbj.cloud.platform.ui.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.io.Serializable;
import java.util.List;

public class JsonBean implements IPickerViewData,Serializable{


    /**
     * city : [{"name":"市辖区","area":["东城区","西城区","朝阳区","丰台区","石景山区","海淀区","门头沟区","房山区","通州区","顺义区","昌平区","大兴区","怀柔区","平谷区","密云县","延庆县"]}]
     * name : 北京市
     */

    public String name;
    public List<CityBean> city;

    /**
     * The accessors are named CityList but read and write the field city, which Gson fills from
     * the JSON key city.
     */
    public List<CityBean> getCityList() {
        return city;
    }


    public String getName() {
        return name;
    }




    public void setCityList(List<CityBean> city) {
        this.city = city;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns name unchanged as the text shown for this entry, including when it is null.
     */
    @Override
    public String getPickerViewText() {
        return name;
    }


    public static class CityBean implements Serializable{
        /**
         * name : 市辖区
         * area : ["东城区","西城区","朝阳区","丰台区","石景山区","海淀区","门头沟区","房山区","通州区","顺义区","昌平区","大兴区","怀柔区","平谷区","密云县","延庆县"]
         */

        public String name;
        public List<String> area;

        public String getName() {
            return name;
        }

        public List<String> getArea() {
            return area;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setArea(List<String> area) {
            this.area = area;
        }
    }
}
