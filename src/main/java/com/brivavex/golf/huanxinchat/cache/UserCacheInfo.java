/*
 * Cached user profile with id, user id, nickname, avatar URL and expiry. It has bean accessors and
 * is built from JSON through Gson.
 */
package com.brivavex.golf.huanxinchat.cache;

import com.google.gson.Gson;

public class UserCacheInfo {
   private String avatarUrl;
   /**
    * Kept as a plain long; nothing here compares it with the clock.
    */
   private long expiredDate;
   private int id;
   private String nickName;
   private String userId;

   /**
    * Package-private, so outside this package instances come from parse. Gson can still call this
    * no-argument constructor.
    */
   UserCacheInfo() {
   }

   public String getAvatarUrl() {
      return this.avatarUrl;
   }

   public long getExpiredDate() {
      return this.expiredDate;
   }

   public int getId() {
      return this.id;
   }

   public String getNickName() {
      return this.nickName;
   }

   public String getUserId() {
      return this.userId;
   }

   /**
    * A new Gson is built on each call, and nothing is kept between parses.
    */
   public static UserCacheInfo parse(String json) {
      // Fields are matched by JSON key name. Missing keys leave null or 0, and a null or empty
      // input gives null rather than an object.
      return new Gson().fromJson(json, UserCacheInfo.class);
   }

   public void setAvatarUrl(String avatarUrl) {
      this.avatarUrl = avatarUrl;
   }

   public void setExpiredDate(long expiredDate) {
      this.expiredDate = expiredDate;
   }

   public void setId(int id) {
      this.id = id;
   }

   public void setNickName(String nickName) {
      this.nickName = nickName;
   }

   public void setUserId(String userId) {
      this.userId = userId;
   }
}
