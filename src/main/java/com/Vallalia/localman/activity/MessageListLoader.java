/*
 * Processes a fetched message list for the chat activity. run clears the hold state and parses
 * each server entry's XML into IMMessage objects. It then saves them and queries the stored count,
 * whose callback reloads the list. A null response or null message list goes to the activity's
 * onFailure. Per entry, parse reads the body tag's id and msgType attributes and the text, and
 * maps direction, timestamp and image media into the message.
 */
package com.Vallalia.localman.activity;

import android.text.TextUtils;
import android.util.Xml;

import com.Vallalia.localman.IMMessage;
import com.Vallalia.localman.param.MessageMediadata;
import com.Vallalia.localman.protobean.GetMessageListResponse;
import com.Vallalia.localman.protobean.MessageEntity;
import com.alibaba.fastjson.JSON;
import com.sea_monster.core.exception.BaseException;
import com.sea_monster.core.network.AbstractHttpRequest;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;

class MessageListLoader implements Runnable {

      MessageListLoader(LocalmanChatActivity a, GetMessageListResponse r, AbstractHttpRequest req) {
            this.activity = a;
            this.response = r;
            this.request = req;
      }

      @Override
      public void run() {

            // Called before any checks, so it runs even when the response is then reported as a
            // failure.
            activity.onHoldInit(null);

            //处理返回的数据
            List<IMMessage> imMessages = new ArrayList<IMMessage>();
            if (response != null && response.message != null) {

                  parse(response.message, imMessages, activity.userId);
                  // If no entry parsed, nothing is saved and no count query or reload follows.
                  if (imMessages.size() >= 1) {
                        activity.messageDispatcher.saveMessages(imMessages);
                        // MessageCountCallback sets messageCount and reloads the list when the
                        // count arrives.
                        activity.messageDispatcher.queryMessageCount(activity.userId, new MessageCountCallback(this));
                  }

            } else {
                  activity.onFailure(request, new BaseException("getMessageList faild"));
            }
      }

      /**
       * Turns each entry's XML into an IMMessage with the peer, added to imMessages; the roster
       * parses its last messages the same way.
       */
      static void parse(List<MessageEntity> messages, List<IMMessage> imMessages, String peer) {
            for (MessageEntity m : messages) {

                  try {

                        IMMessage message = new IMMessage();

                        XmlPullParser parser = Xml.newPullParser();
                        // getBytes uses the platform default charset while the parser is told
                        // UTF-8; on Android the default is UTF-8.
                        parser.setInput(new ByteArrayInputStream(m.message.getBytes()), "UTF-8");

                        int eventType = parser.getEventType();
                        String messageValue = "";
                        String messageId = "";
                        String contentTypeString = "";
                        // Each TEXT event overwrites messageValue, so the last text node in the
                        // document wins; for example, <x><body>hi</body></x> yields hi.
                        while (eventType != XmlPullParser.END_DOCUMENT) {
                              switch (eventType) {
                                    case XmlPullParser.START_TAG:
                                          String tag = parser.getName();
                                          // Only a tag named body, in any case, sets id and
                                          // msgType. An absent attribute gives null, which
                                          // TextUtils.isEmpty treats as empty, so msgType falls
                                          // back to 1.
                                          if (tag.equalsIgnoreCase("body")) {
                                                //记录xml中的id属性
                                                messageId = parser.getAttributeValue("", "id");
                                                //记录xml中的msgType属性
                                                contentTypeString = parser.getAttributeValue("", "msgType");
                                          }
                                          break;

                                    case XmlPullParser.TEXT:
                                          //记录xml节点中的值
                                          messageValue = parser.getText();
                                          break;

                                    default:
                                          break;
                              }
                              eventType = parser.next();
                        }
                        int msgType = 1;//默认为1

                        if (!TextUtils.isEmpty(contentTypeString)) {
                              // A non-numeric msgType throws here, and the outer catch then drops
                              // the whole entry.
                              msgType = Integer.parseInt(contentTypeString);
                        }
                        message.setPeer(peer);
                        message.setBody(messageValue);
                        message.setMessageId(messageId);
                        // version is used as epoch milliseconds for the timestamp.
                        message.setTimestamp(new Date((long) m.version));
                        // direction 0 maps to status 1, and any other direction maps to status 0.
                        message.setStatus(m.direction == 0 ? 1 : 0);
                        message.setContentType(msgType);
                        message.setPlatformType(5);
                        message.setHttpUrl("");
                        message.setThumbUrl("");
                        // 类型3的消息体是图片信息的JSON
                        if (message.getContentType() == 3) {
                              try {
                                    MessageMediadata mediadata = JSON.parseObject(message.getBody(), MessageMediadata.class);
                                    message.setHttpUrl(mediadata.httpUrl);
                                    message.setThumbUrl(mediadata.thumbUrl);
                              } catch (Exception e) {
                                    message.setHttpUrl("");
                                    message.setThumbUrl("");
                                    imMessages.add(message);
                                    continue;
                              }
                        }
                        imMessages.add(message);
                  } catch (Exception e) {
                        e.printStackTrace();
                  }
            }
      }

      final         LocalmanChatActivity     activity;
      final         GetMessageListResponse   response;
      final         AbstractHttpRequest      request;

}
