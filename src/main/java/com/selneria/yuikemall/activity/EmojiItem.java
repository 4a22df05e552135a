/*
 * Builds the fixed catalogue of emoji picker entries, each pairing a drawable resource id with a
 * display label. Callers get a fresh list from defaultItems, which fills it in a set order through
 * the private addItem helper, so list position is stable between calls and can serve as an index.
 * Entries are immutable once built, and nothing is cached, so every call allocates a new list and
 * new item objects.
 */
package com.selneria.yuikemall.activity;

import java.util.ArrayList;

import com.selneria.beautymall.R;

/**
 * One picker entry; both fields are final and set only by the constructor, so an item never
 * changes after creation.
 */
public class EmojiItem {
  /**
   * Boxed Integer rather than int, so it can hold null, though the factory method always passes
   * generated resource constants.
   */
  public final Integer iconResId;
  /**
   * Display text shown for the icon; most are Chinese words, while a few are plain ASCII such as
   * "good", "ok" and "haha".
   */
  public final String  label;

  /**
   * Stores the arguments as given without checking them, so a null label or icon id is accepted.
   */
  public EmojiItem(Integer iconResId, String label) {
    this.iconResId = iconResId;
    this.label     = label;
  }

  /**
   * Returns a new mutable list on every call, so a caller may reorder or trim its copy without
   * affecting later callers. Entries are appended in source order, which fixes each emoji's index:
   * the first entry is index 0, and there are 114 entries in all, indices 0 through 113.
   */
  public static ArrayList<EmojiItem> defaultItems () {
    // Created with default capacity and grows as the 114 entries are appended.
    ArrayList<EmojiItem> pl = new ArrayList<EmojiItem>();
    // First entry, index 0; inserting or removing a line anywhere below shifts the index of every
    // later entry.
    addItem (pl, R.drawable.emoji_red_packet, "发红包");
    addItem (pl, R.drawable.emoji_rabbit, "兔子");
    addItem (pl, R.drawable.emoji_panda, "熊猫");
    addItem (pl, R.drawable.emoji_awesome, "给力");
    addItem (pl, R.drawable.emoji_whatever, "神马");
    addItem (pl, R.drawable.emoji_cloud, "浮云");
    addItem (pl, R.drawable.emoji_knit, "织");
    addItem (pl, R.drawable.emoji_onlookers, "围观");
    addItem (pl, R.drawable.emoji_hehe, "呵呵");
    addItem (pl, R.drawable.emoji_giggle, "嘻嘻");
    addItem (pl, R.drawable.emoji_haha, "哈哈");
    addItem (pl, R.drawable.emoji_loveyou, "爱你");
    addItem (pl, R.drawable.emoji_dizzy, "晕");
    addItem (pl, R.drawable.emoji_tears, "泪");
    addItem (pl, R.drawable.emoji_greedy, "馋嘴");
    addItem (pl, R.drawable.emoji_crazy, "抓狂");
    addItem (pl, R.drawable.emoji_humph, "哼");
    addItem (pl, R.drawable.emoji_cute, "可爱");
    addItem (pl, R.drawable.emoji_angry, "怒");
    addItem (pl, R.drawable.emoji_sweat, "汗");
    addItem (pl, R.drawable.emoji_shy, "害羞");
    addItem (pl, R.drawable.emoji_sleep, "睡觉");
    addItem (pl, R.drawable.emoji_money, "钱");
    addItem (pl, R.drawable.emoji_snicker, "偷笑");
    addItem (pl, R.drawable.emoji_cool, "酷");
    addItem (pl, R.drawable.emoji_unlucky, "衰");
    addItem (pl, R.drawable.emoji_surprised, "吃惊");
    addItem (pl, R.drawable.emoji_shutup, "闭嘴");
    addItem (pl, R.drawable.emoji_despise, "鄙视");
    addItem (pl, R.drawable.emoji_pick_nose, "挖鼻屎");
    addItem (pl, R.drawable.emoji_heart_eyes, "花心");
    addItem (pl, R.drawable.emoji_clap, "鼓掌");
    addItem (pl, R.drawable.emoji_sad, "悲伤");
    addItem (pl, R.drawable.emoji_think, "思考");
    addItem (pl, R.drawable.emoji_sick, "生病");
    addItem (pl, R.drawable.emoji_kiss, "亲亲");
    addItem (pl, R.drawable.emoji_scold, "怒骂");
    addItem (pl, R.drawable.emoji_very_happy, "太开心");
    addItem (pl, R.drawable.emoji_ignore, "懒得理你");
    addItem (pl, R.drawable.emoji_humph_right, "右哼哼");
    addItem (pl, R.drawable.emoji_humph_left, "左哼哼");
    addItem (pl, R.drawable.emoji_shush, "嘘");
    addItem (pl, R.drawable.emoji_wronged, "委屈");
    addItem (pl, R.drawable.emoji_vomit, "吐");
    addItem (pl, R.drawable.emoji_pitiful, "可怜");
    addItem (pl, R.drawable.emoji_yawn, "打哈气");
    addItem (pl, R.drawable.emoji_grimace, "做鬼脸");
    addItem (pl, R.drawable.emoji_disappointed, "失望");
    addItem (pl, R.drawable.emoji_upvote, "顶");
    addItem (pl, R.drawable.emoji_question, "疑问");
    addItem (pl, R.drawable.emoji_nerd, "书呆子");
    addItem (pl, R.drawable.emoji_sleepy, "困");
    addItem (pl, R.drawable.emoji_cold, "感冒");
    addItem (pl, R.drawable.emoji_bye, "拜拜");
    addItem (pl, R.drawable.emoji_speechless, "黑线");
    addItem (pl, R.drawable.emoji_sly, "阴险");
    addItem (pl, R.drawable.emoji_furious, "愤怒");
    addItem (pl, R.drawable.emoji_boy, "男孩儿");
    addItem (pl, R.drawable.emoji_girl, "女孩儿");
    addItem (pl, R.drawable.emoji_pig, "猪头");
    addItem (pl, R.drawable.emoji_handshake, "握手");
    addItem (pl, R.drawable.emoji_yeah, "耶");
    // ASCII labels are mixed in with the Chinese ones, so code matching on label text must not
    // assume one script.
    addItem (pl, R.drawable.emoji_good, "good");
    addItem (pl, R.drawable.emoji_weak, "弱");
    addItem (pl, R.drawable.emoji_no, "不要");
    addItem (pl, R.drawable.emoji_ok, "ok");
    addItem (pl, R.drawable.emoji_thumbsup, "赞");
    addItem (pl, R.drawable.emoji_come, "来");
    addItem (pl, R.drawable.emoji_haha_en, "haha");
    addItem (pl, R.drawable.emoji_fist, "拳头");
    addItem (pl, R.drawable.emoji_worst, "最差");
    addItem (pl, R.drawable.emoji_moon, "月亮");
    addItem (pl, R.drawable.emoji_sun, "太阳");
    addItem (pl, R.drawable.emoji_breeze, "微风");
    addItem (pl, R.drawable.emoji_sandstorm, "沙尘暴");
    addItem (pl, R.drawable.emoji_rain, "下雨");
    addItem (pl, R.drawable.emoji_snow, "雪");
    addItem (pl, R.drawable.emoji_snowman, "雪人");
    addItem (pl, R.drawable.emoji_fallen_leaf, "落叶");
    addItem (pl, R.drawable.emoji_heart, "心");
    addItem (pl, R.drawable.emoji_broken_heart, "伤心"); //80
    addItem (pl, R.drawable.emoji_pass_love, "爱心传递");
    addItem (pl, R.drawable.emoji_mutual_follow, "互粉");
    addItem (pl, R.drawable.emoji_adorable, "萌");
    addItem (pl, R.drawable.emoji_embarrassed, "囧");
    addItem (pl, R.drawable.emoji_mighty, "威武");
    addItem (pl, R.drawable.emoji_ultraman, "奥特曼");
    addItem (pl, R.drawable.emoji_handsome, "帅");
    addItem (pl, R.drawable.emoji_joy, "喜");
    addItem (pl, R.drawable.emoji_scarf, "围脖");
    addItem (pl, R.drawable.emoji_warm_hat, "温暖帽子");
    addItem (pl, R.drawable.emoji_gloves, "手套");
    addItem (pl, R.drawable.emoji_green_ribbon, "绿丝带");
    addItem (pl, R.drawable.emoji_red_ribbon, "红丝带");
    addItem (pl, R.drawable.emoji_cake, "蛋糕");
    addItem (pl, R.drawable.emoji_coffee, "咖啡");
    addItem (pl, R.drawable.emoji_watermelon, "西瓜");
    addItem (pl, R.drawable.emoji_popsicle, "冰棍");
    addItem (pl, R.drawable.emoji_cheers, "干杯");
    addItem (pl, R.drawable.emoji_candle, "蜡烛");
    addItem (pl, R.drawable.emoji_flower, "鲜花");
    addItem (pl, R.drawable.emoji_car, "汽车");
    addItem (pl, R.drawable.emoji_plane, "飞机");
    addItem (pl, R.drawable.emoji_bicycle, "自行车");
    addItem (pl, R.drawable.emoji_gift, "礼物");
    addItem (pl, R.drawable.emoji_camera, "照相机");
    addItem (pl, R.drawable.emoji_phone, "手机");
    addItem (pl, R.drawable.emoji_fan, "风扇");
    addItem (pl, R.drawable.emoji_microphone, "话筒");
    addItem (pl, R.drawable.emoji_clock, "钟");
    addItem (pl, R.drawable.emoji_football, "足球");
    addItem (pl, R.drawable.emoji_movie, "电影");
    addItem (pl, R.drawable.emoji_music, "音乐");
    // Last entry, marked as zero-based index 113, so the list holds 114 items.
    addItem (pl, R.drawable.emoji_intern, "实习"); //113
    // The list is returned without an unmodifiable wrapper.
    return pl;
  }
  /**
   * Wraps each pair in a new EmojiItem and appends it, keeping the order of the calls.
   */
  private static void addItem (ArrayList<EmojiItem> pl, Integer iconResId, String label) {
    pl.add(new EmojiItem(iconResId, label));
  }
}
