/*
 * A page of items plus paging counters; Gson needs a TypeToken naming a concrete T to type the
 * list elements.
 */
package www.hbj.cloud.platform.ui.bean;

import java.io.Serializable;
import java.util.List;

public class BaseListBean<T> implements Serializable {
    public List<T> list;
    public int pageNum;
    public int pageSize;
    public int size;
    public int total;
}
