package com.selneria.yuikemall.activity;

import java.util.ArrayList;

/**
 * One emoji choice: a drawable resource id paired with the label text. Both fields are final and
 * may be null, since nothing here checks them.
 */
public class EmojiItem {
  public final Integer iconResId;
  public final String  label;

  public EmojiItem(Integer iconResId, String label) {
    this.iconResId = iconResId;
    this.label     = label;
  }

  /**
   * Builds a new list on every call, so a caller may reorder or trim its copy without affecting
   * others. Entries keep insertion order, which is the order they are listed here. The trailing
   * "//80" and "//113" mark zero-based positions. "伤心" is at index 80, so 81 entries come before
   * "爱心传递". "实习" is the last entry at index 113, so the list holds 114 items. Inserting or
   * removing a line shifts every later index.
   */
  public static ArrayList<EmojiItem> defaultItems () {
    ArrayList<EmojiItem> pl = new ArrayList<EmojiItem>();
    addItem (pl, 2130837641, "发红包");
    addItem (pl, 2130837532, "兔子");
    addItem (pl, 2130837533, "熊猫");
    addItem (pl, 2130837534, "给力");
    addItem (pl, 2130837535, "神马");
    addItem (pl, 2130837594, "浮云");
    addItem (pl, 2130837582, "织");
    addItem (pl, 2130837583, "围观");
    addItem (pl, 2130837540, "呵呵");
    addItem (pl, 2130837596, "嘻嘻");
    addItem (pl, 2130837597, "哈哈");
    addItem (pl, 2130837536, "爱你");
    addItem (pl, 2130837537, "晕");
    addItem (pl, 2130837577, "泪");
    addItem (pl, 2130837598, "馋嘴");
    addItem (pl, 2130837599, "抓狂");
    addItem (pl, 2130837538, "哼");
    addItem (pl, 2130837581, "可爱");
    addItem (pl, 2130837600, "怒");
    addItem (pl, 2130837539, "汗");
    addItem (pl, 2130837578, "害羞");
    addItem (pl, 2130837579, "睡觉");
    addItem (pl, 2130837576, "钱");
    addItem (pl, 2130837601, "偷笑");
    addItem (pl, 2130837602, "酷");
    addItem (pl, 2130837541, "衰");
    addItem (pl, 2130837542, "吃惊");
    addItem (pl, 2130837603, "闭嘴");
    addItem (pl, 2130837604, "鄙视");
    addItem (pl, 2130837605, "挖鼻屎");
    addItem (pl, 2130837606, "花心");
    addItem (pl, 2130837607, "鼓掌");
    addItem (pl, 2130837551, "悲伤");
    addItem (pl, 2130837608, "思考");
    addItem (pl, 2130837609, "生病");
    addItem (pl, 2130837610, "亲亲");
    addItem (pl, 2130837611, "怒骂");
    addItem (pl, 2130837612, "太开心");
    addItem (pl, 2130837575, "懒得理你");
    addItem (pl, 2130837613, "右哼哼");
    addItem (pl, 2130837614, "左哼哼");
    addItem (pl, 2130837615, "嘘");
    addItem (pl, 2130837616, "委屈");
    addItem (pl, 2130837580, "吐");
    addItem (pl, 2130837617, "可怜");
    addItem (pl, 2130837574, "打哈气");
    addItem (pl, 2130837630, "做鬼脸");
    addItem (pl, 2130837543, "失望");
    addItem (pl, 2130837547, "顶");
    addItem (pl, 2130837548, "疑问");
    addItem (pl, 2130837549, "书呆子");
    addItem (pl, 2130837550, "困");
    addItem (pl, 2130837552, "感冒");
    addItem (pl, 2130837553, "拜拜");
    addItem (pl, 2130837554, "黑线");
    addItem (pl, 2130837569, "阴险");
    addItem (pl, 2130837634, "愤怒");
    addItem (pl, 2130837635, "男孩儿");
    addItem (pl, 2130837636, "女孩儿");
    addItem (pl, 2130837626, "猪头");
    addItem (pl, 2130837618, "握手");
    addItem (pl, 2130837619, "耶");
    addItem (pl, 2130837564, "good");
    addItem (pl, 2130837620, "弱");
    addItem (pl, 2130837621, "不要");
    addItem (pl, 2130837566, "ok");
    addItem (pl, 2130837570, "赞");
    addItem (pl, 2130837622, "来");
    addItem (pl, 2130837555, "haha");
    addItem (pl, 2130837556, "拳头");
    addItem (pl, 2130837557, "最差");
    addItem (pl, 2130837573, "月亮");
    addItem (pl, 2130837558, "太阳");
    addItem (pl, 2130837629, "微风");
    addItem (pl, 2130837639, "沙尘暴");
    addItem (pl, 2130837571, "下雨");
    addItem (pl, 2130837590, "雪");
    addItem (pl, 2130837591, "雪人");
    addItem (pl, 2130837592, "落叶");
    addItem (pl, 2130837624, "心");
    addItem (pl, 2130837625, "伤心"); //80
    addItem (pl, 2130837586, "爱心传递");
    addItem (pl, 2130837560, "互粉");
    addItem (pl, 2130837559, "萌");
    addItem (pl, 2130837572, "囧");
    addItem (pl, 2130837584, "威武");
    addItem (pl, 2130837585, "奥特曼");
    addItem (pl, 2130837645, "帅");
    addItem (pl, 2130837633, "喜");
    addItem (pl, 2130837587, "围脖");
    addItem (pl, 2130837588, "温暖帽子");
    addItem (pl, 2130837589, "手套");
    addItem (pl, 2130837627, "绿丝带");
    addItem (pl, 2130837638, "红丝带");
    addItem (pl, 2130837623, "蛋糕");
    addItem (pl, 2130837643, "咖啡");
    addItem (pl, 2130837640, "西瓜");
    addItem (pl, 2130837637, "冰棍");
    addItem (pl, 2130837642, "干杯");
    addItem (pl, 2130837631, "蜡烛");
    addItem (pl, 2130837565, "鲜花");
    addItem (pl, 2130837544, "汽车");
    addItem (pl, 2130837545, "飞机");
    addItem (pl, 2130837561, "自行车");
    addItem (pl, 2130837595, "礼物");
    addItem (pl, 2130837593, "照相机");
    addItem (pl, 2130837567, "手机");
    addItem (pl, 2130837632, "风扇");
    addItem (pl, 2130837644, "话筒");
    addItem (pl, 2130837628, "钟");
    addItem (pl, 2130837562, "足球");
    addItem (pl, 2130837563, "电影");
    addItem (pl, 2130837568, "音乐");
    addItem (pl, 2130837546, "实习"); //113
    return pl;
  }
  /**
   * Appends without checking for duplicate labels or ids, so the caller's listing is the only
   * guard against repeats.
   */
  private static void addItem (ArrayList<EmojiItem> pl, Integer iconResId, String label) {
    pl.add(new EmojiItem(iconResId, label));
  }
}
