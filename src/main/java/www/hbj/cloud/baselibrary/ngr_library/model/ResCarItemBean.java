/*
 * Groups seven option lists for car filters; each list holds key/value pairs.
 */
package www.hbj.cloud.baselibrary.ngr_library.model;

import java.io.Serializable;
import java.util.List;

public class ResCarItemBean implements Serializable {
    public List<CarConfigKeyValue> modelVos;
    public List<CarConfigKeyValue> specsVos;
    public List<CarConfigKeyValue> inColorVos;
    public List<CarConfigKeyValue> outColorVos;
    public List<CarConfigKeyValue> cateVos;
    public List<CarConfigKeyValue> typeVos;
    public List<CarConfigKeyValue> brandVos;



    /**
     * dataKey and dataValue hold one option; check is a boolean flag that starts false.
     */
    public static class CarConfigKeyValue implements Serializable{

        public String dataKey;
        public String dataValue;
        public boolean check;
    }

}
