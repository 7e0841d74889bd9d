package www.hbj.cloud.platform.ui.cartype.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import www.hbj.cloud.baselibrary.ngr_library.utils.ImageLoader;
import www.hbj.cloud.platform.R;
import www.hbj.cloud.platform.databinding.ActivityMainItemBinding;
import www.hbj.cloud.platform.ui.CarBrandBean;
import www.hbj.cloud.platform.ui.car.SelectCarByCarBrandActivity;
import www.hbj.cloud.platform.ui.cartype.cn.CNPinyin;

/**
 * Brand rows (logo and name) of the letter-indexed brand list. Tapping a row opens the cars of
 * that brand. The list is the caller's own and is read as it is.
 */
public class ContactAdapter extends RecyclerView.Adapter<ContactAdapter.ContactHolder> {
    private final Context mContext;
    private final List<CNPinyin<CarBrandBean>> cnPinyinList;

    public ContactAdapter(Context context, List<CNPinyin<CarBrandBean>> cnPinyinList) {
        this.mContext = context;
        this.cnPinyinList = cnPinyinList;
    }

    /**
     * The index letter of the row, which is also its section for StickyHeaderDecoration.
     */
    char getHeaderChar(int position) {
        return cnPinyinList.get(position).getFirstChar();
    }

    @NonNull
    @Override
    public ContactHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ContactHolder(ActivityMainItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ContactHolder holder, int position) {
        CarBrandBean brandBean = cnPinyinList.get(position).data;
        holder.binding.tvName.setText(brandBean.brandName);
        ImageLoader.loadWithDefault(mContext, brandBean.brandLogo, holder.binding.ivHeader, 1, R.mipmap.def_car_img);
        holder.itemView.setOnClickListener(v -> SelectCarByCarBrandActivity.toActivity(mContext, brandBean));
    }

    @Override
    public int getItemCount() {
        return cnPinyinList.size();
    }

    static class ContactHolder extends RecyclerView.ViewHolder {
        final ActivityMainItemBinding binding;

        ContactHolder(ActivityMainItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
