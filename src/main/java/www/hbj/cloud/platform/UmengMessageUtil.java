/*
 * Receives custom push messages through the Umeng service callback, parses the JSON body and
 * passes it on in three ways. Every parsed extra item is posted on the default EventBus. An
 * order-list refresh event is posted unless the previous message came within 200 ms. A system
 * notification is raised when both the item and the caller allow it. The notification's tap target
 * is chosen from the item's jumpType, and a static counter gives each notification its own id. The
 * static exitTime is shared by all calls and holds the state for the 200 ms check.
 */
package www.hbj.cloud.platform;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;

import com.umeng.message.UmengMessageService;

import org.greenrobot.eventbus.EventBus;

import www.hbj.cloud.baselibrary.ngr_library.media.SoundPlayer;
import www.hbj.cloud.baselibrary.ngr_library.model.YoumengMessageItem;
import www.hbj.cloud.baselibrary.ngr_library.utils.JsonUtils;
import www.hbj.cloud.baselibrary.ngr_library.utils.LogUtils;
import www.hbj.cloud.platform.ui.MainActivity;
import www.hbj.cloud.platform.ui.order.MyOrderDetailActivity;
import www.hbj.cloud.platform.ui.order.MyOrderListActivity;
import www.hbj.cloud.platform.ui.verify.CarVerifyDetailActivity;
import www.hbj.cloud.platform.ui.verify.SellerVerifyActivity;
import www.hbj.cloud.platform.ui.verify.XiaogeVerifyActivity;

public class UmengMessageUtil extends UmengMessageService {

    //根据jumpType类型
    public final static String JUMPTYPE_ORDER = "1";
    /**
     * jumpType values that showNotification compares with equals; any other value opens
     * MainActivity.
     */
    public final static String JUMPTYPE_SELLER_IDENTITY_AUTH = "2";
    public final static String JUMPTYPE_CAR_AUTH = "3";
    public final static String JUMPTYPE_XIAOGE_AUTH = "4";


    /**
     * Static, so the count keeps rising across service instances; each notify uses the current
     * value and then increments it, so notifications 1, 2, 3 stay side by side instead of
     * replacing one another.
     */
    private static int notificationId = 1;
    /**
     * Request code for the PendingIntents from buildClickContent and buildDeleteContent; nothing
     * in this class assigns it, so both use 0.
     */
    private int clickNotificationCode = 0;

    public UmengMessageUtil() {

    }

    /**
     * Parses message into a YoumengMessageItem, then parses its extra.data string again into an
     * Extraitem. It returns without posting anything when extra is absent. onMessage passes
     * isDoRefresh as true; false lets a caller deliver the events without a notification. intent
     * is only forwarded.
     */
    public static void handUmengMessage(Context context, Intent intent, String message,boolean isDoRefresh) {
        //解析消息message
        YoumengMessageItem item = JsonUtils.fromJson(message, YoumengMessageItem.class);
        YoumengMessageItem.ExtraBean data = item.extra;
        if (data == null) return;
        YoumengMessageItem.Extraitem messageItem=JsonUtils.fromJson(data.data,YoumengMessageItem.Extraitem.class);
        // Posted before the time check, so subscribers receive every message, even one that
        // arrives 200 ms or less after the last.
        EventBus.getDefault().post(messageItem);
        //200毫秒内的重复消息不再通知订单列表刷新
        if(System.currentTimeMillis()-exitTime<=200){
            exitTime = System.currentTimeMillis();
        }else{
            exitTime = System.currentTimeMillis();
            EventBus.getDefault().post(new MyOrderListActivity.OrderDataChange());
        }
       // Requires both the item's needShowMsg flag and the caller's isDoRefresh.
       if(messageItem.needShowMsg&&isDoRefresh){
            //显示通知
           showNotification(context,intent,messageItem);
        }


    }

    /**
     * Chooses the target activity from jumpType, wraps it in a PendingIntent, fills title and text
     * from the item, optionally plays a sound and, on Oreo and later, registers the channel before
     * posting.
     */
    public static void showNotification(Context context, Intent intent, YoumengMessageItem.Extraitem item){
        //创建一个Notification.Builder对象
        Notification.Builder builder = null;
        if(android.os.Build.VERSION.SDK_INT>=android.os.Build.VERSION_CODES.O){
            //Oreo及以上通知  必须传入渠道ID
            String channelId = "CHANNEL_ID_001";
            builder = new Notification.Builder(context,channelId);
        }else{
            builder = new Notification.Builder(context);
        }
        //获取用来管理通知的NotificationManager
        NotificationManager notificationManager = (NotificationManager) context.
                getSystemService(NOTIFICATION_SERVICE);


        Intent intent2 = null;
        // jumpType must be non-null. Order and car types pass bussId under different extra keys
        // ("orderId" and "id"); the other two targets get no extra.
        if(item.jumpType.equals(UmengMessageUtil.JUMPTYPE_ORDER)){
            intent2 = new Intent(context, MyOrderDetailActivity.class);
            intent2.putExtra("orderId",item.bussId);
        }else  if(item.jumpType.equals(UmengMessageUtil.JUMPTYPE_SELLER_IDENTITY_AUTH)){
            intent2 = new Intent(context, SellerVerifyActivity.class);
        }else  if(item.jumpType.equals(UmengMessageUtil.JUMPTYPE_CAR_AUTH)){
            intent2 = new Intent(context, CarVerifyDetailActivity.class);
            intent2.putExtra("id",item.bussId);
        }else  if(item.jumpType.equals(UmengMessageUtil.JUMPTYPE_XIAOGE_AUTH)){
            intent2 = new Intent(context, XiaogeVerifyActivity.class);
        }else {
            intent2 = new Intent(context, MainActivity.class);
        }
        // FLAG_IMMUTABLE is required when targeting Android 12 and later; the same PendingIntent
        // is reused below as the full-screen intent.
        PendingIntent pendingIntent = PendingIntent.
                getActivity(context, 0, intent2, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        builder.setContentTitle( item.msgTitle).setContentText( item.msgText)
                .setAutoCancel(true).setContentIntent(pendingIntent)
                .setTicker("New message")
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(),
                        R.mipmap.ic_launcher))
                .setDefaults(Notification.DEFAULT_VIBRATE);
        // The sound comes from SoundPlayer, apart from the notification defaults, which set only
        // vibration.
        if(item.needPlaySound){
            SoundPlayer.getInstance(context).play();//播放提示音
        }
        if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            builder.setVisibility(Notification.VISIBILITY_PUBLIC)//锁屏显示通知
                    .setPriority(Notification.PRIORITY_DEFAULT)//设置该通知优先级
                    .setCategory(Notification.CATEGORY_MESSAGE)
                    .setFullScreenIntent(pendingIntent,true)
                    .setSmallIcon(R.mipmap.ic_launcher);
        }else {
            builder.setSmallIcon(R.mipmap.ic_launcher);
        }
        //针对Oreo
        if(android.os.Build.VERSION.SDK_INT>=android.os.Build.VERSION_CODES.O){
            //Oreo及以上通知  必须创建一个渠道ID
            String channelId = "CHANNEL_ID_001";
            String channelName = "犀牛找车";
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            // Calling this for each notification keeps the same channel; an existing channel keeps
            // the importance the user chose.
            NotificationChannel channel = new NotificationChannel(channelId,channelName,
                    importance);
            channel.enableLights(true);
            channel.setLightColor(Color.GREEN);
            channel.setShowBadge(true);
            notificationManager.createNotificationChannel(channel);
        }
        Notification notification = null;
        // The HIGH priority set here overrides the DEFAULT set above.
        if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){
            //过时，但是为了兼容4.1
            builder.setPriority(Notification.PRIORITY_HIGH);
            notification = builder.build();
        }
        notificationManager.notify(notificationId, notification);//id发生变化才能循环发送多个
        notificationId ++ ;
    }

    /**
     * 点击消息后的行为
     *
     * @param context
     * @param msg     通过友盟，接收到的消息数据
     */
    public PendingIntent buildClickContent(Context context, String msg) {
        // Wraps msg under the extra "message key" in a service PendingIntent; FLAG_UPDATE_CURRENT
        // swaps in the new extras when a matching PendingIntent exists.
        Intent clickIntent = new Intent();
        clickIntent.setAction("your notification click action");
        clickIntent.putExtra("message key", msg);
        return PendingIntent.getService(context, clickNotificationCode, clickIntent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * 删除回调处理方式
     */
    public PendingIntent buildDeleteContent(Context context, String msg) {
        // Matches buildClickContent in action, request code and extra key, so both methods return
        // the same PendingIntent, carrying the msg passed last.
        Intent deleteIntent = new Intent();
        deleteIntent.setAction("your notification click action");
        deleteIntent.putExtra("message key", msg);
        return PendingIntent.getService(context, clickNotificationCode, deleteIntent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * 友盟自定义消息回调
     */
    @Override
    public void onMessage(Context context, Intent intent) {
        //通过body取得消息体
        String message = intent.getStringExtra("body");
        LogUtils.log("message ==" + message);
        // Live pushes pass true, so they may show a notification.
        handUmengMessage(context, intent, message,true);
    }

    /**
     * Time in ms of the last handled message; it starts at 0, so the first message always posts
     * the refresh.
     */
    private static long exitTime = 0;

}
