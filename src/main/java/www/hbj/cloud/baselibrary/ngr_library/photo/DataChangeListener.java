package www.hbj.cloud.baselibrary.ngr_library.photo;

/**
 * Told by AddDocListFragment whenever its picture list changes; the argument is that list.
 */
public interface DataChangeListener {
    void adapterDataChange(Object o);
}
