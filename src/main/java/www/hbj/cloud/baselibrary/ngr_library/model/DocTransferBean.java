/*
 * Pairs a plusFlag boolean with a picPath string; the boolean constructor sets only the flag and
 * leaves picPath null.
 */
package www.hbj.cloud.baselibrary.ngr_library.model;

import java.io.Serializable;

public class DocTransferBean implements Serializable {

    private static final long serialVersionUID = 1L;

    public boolean plusFlag;

    public String picPath;



    public DocTransferBean(boolean plusFlag) {
        this.plusFlag = plusFlag;
    }

    public DocTransferBean() {

    }
}
