/*
 * Callback that reports the position of a clicked item.
 */
package www.hbj.cloud.baselibrary.ngr_library.component.popupwindow;

public interface ItemClickListener {
    void onItemClick(int position);
}
