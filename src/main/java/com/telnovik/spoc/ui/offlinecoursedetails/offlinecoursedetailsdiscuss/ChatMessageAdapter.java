/*
 * Binds a list of ChatMessage entries to chat rows in a ListView, using two row layouts chosen by
 * each entry's isMeSend flag. getItemViewType and getViewTypeCount report two row kinds, so the
 * list only hands back a recycled row for an entry of the same kind. getView inflates a layout
 * once per new row and caches its child views in a ViewHolder stored as the row's tag. It then
 * fills the name, time, avatar and either the text or the image on every call.
 */
package com.telnovik.spoc.ui.offlinecoursedetails.offlinecoursedetailsdiscuss;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.telnovik.spoc.R;
import com.telnovik.spoc.widget.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 聊天消息实体类的适配器
 */
public class ChatMessageAdapter extends BaseAdapter {

    /**
     * Held by reference, not copied: the fragment appends to this same list and then refreshes, so
     * getCount and getView read its current contents.
     */
    List<ChatMessage> mChatMessageList;
    Context context;

    LayoutInflater inflater;
    public ChatMessageAdapter(Context context, List<ChatMessage> mChatMessageList) {
        //this.使用的是当前类的成员变量，用于区别形参的同名参数
        this.mChatMessageList = mChatMessageList;
        this.context = context;
        //这适用于加载转换，同时知道当前适配器对应的容器是什么，因为该容器不一定是写适配器时候的ListView
        inflater = LayoutInflater.from(context);
    }
    @Override
    public int getItemViewType(int position){
        // isMeSend 1 maps to type 0 and every other value maps to type 1. Types must stay within
        // 0..getViewTypeCount()-1, so adding a third row kind means changing both methods.
        if (mChatMessageList.get(position).getIsMeSend() == 1) {
            return 0;
        } else {
            return 1;
        }
    }
    @Override
    public int getViewTypeCount(){
        return 2;
    }
    @Override
    //已经确定有多少条消息
    public int getCount() {
        return mChatMessageList.size();
    }
    @Override
    public Object getItem(int position) {
        return mChatMessageList.get(position);
    }
    @Override
    public long getItemId(int position) {
        // The position doubles as the id. BaseAdapter reports ids as not stable by default, so
        // nothing relies on an id following its entry after an insert.
        return position;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ChatMessage entity = mChatMessageList.get(position);
        
        String msg = entity.getContent();
        String time = entity.getTime();
        int isMeSend = entity.getIsMeSend();
        int isRead = entity.getIsRead();

        ViewHolder viewHolder;
        // A null convertView means a brand-new row. The layout is inflated with attachToRoot false
        // so the parent's layout params apply without adding the row to the parent. The found
        // views are stored as the tag so later calls skip findViewById.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            // Entries with isMeSend 0 get the item_chat_send_text layout and fill the
            // tv_user_send_name and img_user_avatar holder fields. The other branch inflates the
            // other layout and fills tv_my_send_name and img_my_avatar instead; both layouts use
            // the same view ids.
            if (isMeSend == 0) {//接收
                convertView = inflater.inflate(R.layout.item_chat_send_text, parent, false);
                viewHolder.tv_content = convertView.findViewById(R.id.tv_send_content);
                viewHolder.tv_send_time = convertView.findViewById(R.id.tv_send_time);
                viewHolder.img_user_avatar = convertView.findViewById(R.id.img_user_avatar);
                viewHolder.tv_user_send_name = convertView.findViewById(R.id.tv_user_send_name);
                viewHolder.tv_send_img = convertView.findViewById(R.id.tv_send_img);
            } else { //自己发
                convertView = inflater.inflate(R.layout.item_chat_receive_text,
                        parent, false);
                viewHolder.tv_send_time = convertView.findViewById(R.id.tv_send_time);
                viewHolder.img_my_avatar = convertView.findViewById(R.id.img_user_avatar);
                viewHolder.tv_content = convertView.findViewById(R.id.tv_send_content);
                viewHolder.tv_my_send_name = convertView.findViewById(R.id.tv_user_send_name);
                viewHolder.tv_send_img = convertView.findViewById(R.id.tv_send_img);
                viewHolder.sending_iv = convertView.findViewById(R.id.jmui_sending_iv);
            }
            convertView.setTag(viewHolder);
        } else {
            // A recycled row always comes from the same view type, so its holder has the fields
            // that the matching binding branch below uses.
            viewHolder = (ViewHolder) convertView.getTag();
        }
        //设置姓名和时间
        if (isMeSend == 1) {
            viewHolder.tv_send_time.setText(time);
            viewHolder.tv_my_send_name.setText(entity.getGrpSendName());
            // A non-null url makes the row an image message: the text view is hidden and the image
            // view shown. Both visibilities are set on every call because a recycled row may still
            // carry the opposite state.
            if (entity.getUrl()!=null){
                viewHolder.tv_content.setVisibility(View.GONE);
                viewHolder.tv_send_img.setVisibility(View.VISIBLE);
                // Glide shows the placeholder until the load finishes. DiskCacheStrategy.NONE
                // keeps these images out of Glide's disk cache, so they are fetched again whenever
                // they are not held in memory.
                Glide.with(context).load(entity.getUrl()).placeholder(R.mipmap.ic_img_no_url).diskCacheStrategy(DiskCacheStrategy.NONE).into(viewHolder.tv_send_img);
            }else {
                viewHolder.tv_send_img.setVisibility(View.GONE);
                viewHolder.tv_content.setVisibility(View.VISIBLE);
                viewHolder.tv_content.setText(msg);
            }
            viewHolder.tv_my_send_name.setVisibility(View.VISIBLE);
            viewHolder.tv_my_send_name.setText(entity.getGrpSendName());
            Glide.with(context).load(entity.getGrpSendAvatar()).placeholder(R.mipmap.ic_user_img_no_url).diskCacheStrategy(DiskCacheStrategy.NONE).into(viewHolder.img_my_avatar);
        } else {
            // Same binding for the other row kind, except that the name and avatar are set before
            // the content.
            viewHolder.tv_send_time.setText(time);
            viewHolder.tv_user_send_name.setVisibility(View.VISIBLE);
            viewHolder.tv_user_send_name.setText(entity.getGrpSendName());
            Glide.with(context).load(entity.getGrpSendAvatar()).placeholder(R.mipmap.ic_user_img_no_url).diskCacheStrategy(DiskCacheStrategy.NONE).into(viewHolder.img_user_avatar);
            if (entity.getUrl()!=null){
                viewHolder.tv_content.setVisibility(View.GONE);
                viewHolder.tv_send_img.setVisibility(View.VISIBLE);
                Glide.with(context).load(entity.getUrl()).placeholder(R.mipmap.ic_img_no_url).diskCacheStrategy(DiskCacheStrategy.NONE).into(viewHolder.tv_send_img);
            }else {
                viewHolder.tv_send_img.setVisibility(View.GONE);
                viewHolder.tv_content.setVisibility(View.VISIBLE);
                viewHolder.tv_content.setText(msg);
            }
        }
        return convertView;
    }

    private String formatTime(String time) {
        long msg = Long.parseLong(time);
        String data1 = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat timeFormat = new SimpleDateFormat(data1);
        Date d2 = new Date(msg);
        return timeFormat.format(d2);
    }
    static class ViewHolder {
        private TextView tv_send_time;
        private TextView tv_user_send_name;
        private TextView tv_my_send_name;
        private TextView tv_content;
        private TextView tv_isRead;
        private CircleImageView img_user_avatar;
        private ImageView img_my_avatar;
        private ImageView tv_send_img;
		private ImageView sending_iv;
    }
}
