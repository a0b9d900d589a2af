/*
 * Feeds a list view from a shared List of ChatMessage: count, item and id are read straight from
 * that list, and getView picks one of two row layouts by the message's type before filling the
 * same two text views. Because only the reference is kept, changes the owner makes to the list
 * show only after notifyDataSetChanged asks the view to read it again.
 */
package com.telnovik.spoc.websocket;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telnovik.spoc.R;

import java.util.List;

/**
 * The live rooms' chat list: each row shows the sender's name and the text. Rows of type 0 use
 * item_chat_send_text, others item_chat_receive_text. The list is held by reference.
 */
public class Adapter_ChatMessage extends BaseAdapter {

    /**
     * Every lookup reads this list at call time, so a position is an index into its current
     * contents.
     */
    private final List<ChatMessage> chatMessageList;
    private final LayoutInflater inflater;

    public Adapter_ChatMessage(Context context, List<ChatMessage> chatMessageList) {
        this.chatMessageList = chatMessageList;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return chatMessageList.size();
    }

    @Override
    public Object getItem(int position) {
        return chatMessageList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so a row's id changes when messages are inserted before
        // it.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Any type other than 0 becomes view type 1, which keeps the result within
        // 0..getViewTypeCount()-1 as BaseAdapter requires; e.g. type 3 gives 1.
        return chatMessageList.get(position).getType() == 0 ? 0 : 1;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The list view passes back only views of the same view type, so a recycled convertView
        // already has the right layout and the layout is chosen only when inflating.
        if (convertView == null) {
            int layout = getItemViewType(position) == 0 ? R.layout.item_chat_send_text : R.layout.item_chat_receive_text;
            convertView = inflater.inflate(layout, parent, false);
        }
        // Both layouts must hold tv_user_send_name and tv_send_content. The texts are set on every
        // call because a recycled row still shows another message.
        ChatMessage chatMessage = chatMessageList.get(position);
        ((TextView) convertView.findViewById(R.id.tv_user_send_name)).setText(chatMessage.getSenderName());
        ((TextView) convertView.findViewById(R.id.tv_send_content)).setText(chatMessage.getContent());
        return convertView;
    }
}
