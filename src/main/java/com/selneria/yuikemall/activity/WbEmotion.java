/*
 * Supplies the fixed table of emotion icons, each pairing a drawable resource id with its text
 * label. getEmotions builds a fresh list on each call, in the order written, with 114 entries.
 * Callers can rely on that order for positions, and may change their copy without affecting other
 * callers. Most labels are Chinese words; a few, such as good, ok and haha, are plain English.
 */
package com.selneria.yuikemall.activity;

import com.selneria.beautymall.R;

import java.util.ArrayList;

public class WbEmotion {

	/**
	 * Drawable resource id of the icon, taken from R.drawable.
	 */
	public final Integer idx;
	/**
	 * Text label paired with the icon.
	 */
	public final String str;

	public WbEmotion(Integer idx, String str) {
		this.idx = idx;
		this.str = str;
	}

	/**
	 * Returns a new list each time. The order of the bput calls below is the order callers see, so
	 * inserting or moving a line shifts the position of every entry after it. The list is declared
	 * raw but holds only WbEmotion values, since bput is the only writer.
	 */
	public static ArrayList<WbEmotion> getEmotions()
	{
		ArrayList al = new ArrayList<WbEmotion>();
		bput(al, R.drawable.face342, "发红包");
		bput(al, R.drawable.face001, "兔子");
		bput(al, R.drawable.face002, "熊猫");
		bput(al, R.drawable.face003, "给力");
		bput(al, R.drawable.face004, "神马");
		bput(al, R.drawable.face229, "浮云");
		bput(al, R.drawable.face217, "织");
		bput(al, R.drawable.face218, "围观");
		bput(al, R.drawable.face020, "呵呵");
		bput(al, R.drawable.face233, "嘻嘻");
		bput(al, R.drawable.face234, "哈哈");
		bput(al, R.drawable.face011, "爱你");
		bput(al, R.drawable.face012, "晕");
		bput(al, R.drawable.face198, "泪");
		bput(al, R.drawable.face238, "馋嘴");
		bput(al, R.drawable.face239, "抓狂");
		bput(al, R.drawable.face016, "哼");
		bput(al, R.drawable.face208, "可爱");
		bput(al, R.drawable.face242, "怒");
		bput(al, R.drawable.face019, "汗");
		bput(al, R.drawable.face201, "害羞");
		bput(al, R.drawable.face202, "睡觉");
		bput(al, R.drawable.face196, "钱");
		bput(al, R.drawable.face247, "偷笑");
		bput(al, R.drawable.face248, "酷");
		bput(al, R.drawable.face025, "衰");
		bput(al, R.drawable.face026, "吃惊");
		bput(al, R.drawable.face251, "闭嘴");
		bput(al, R.drawable.face252, "鄙视");
		bput(al, R.drawable.face253, "挖鼻屎");
		bput(al, R.drawable.face254, "花心");
		bput(al, R.drawable.face255, "鼓掌");
		bput(al, R.drawable.face060, "悲伤");
		bput(al, R.drawable.face257, "思考");
		bput(al, R.drawable.face258, "生病");
		bput(al, R.drawable.face259, "亲亲");
		bput(al, R.drawable.face260, "怒骂");
		bput(al, R.drawable.face261, "太开心");
		bput(al, R.drawable.face194, "懒得理你");
		bput(al, R.drawable.face263, "右哼哼");
		bput(al, R.drawable.face264, "左哼哼");
		bput(al, R.drawable.face265, "嘘");
		bput(al, R.drawable.face266, "委屈");
		bput(al, R.drawable.face205, "吐");
		bput(al, R.drawable.face268, "可怜");
		bput(al, R.drawable.face191, "打哈气");
		bput(al, R.drawable.face290, "做鬼脸");
		bput(al, R.drawable.face032, "失望");
		bput(al, R.drawable.face054, "顶");
		bput(al, R.drawable.face055, "疑问");
		bput(al, R.drawable.face058, "书呆子");
		bput(al, R.drawable.face059, "困");
		bput(al, R.drawable.face061, "感冒");
		bput(al, R.drawable.face062, "拜拜");
		bput(al, R.drawable.face063, "黑线");
		bput(al, R.drawable.face105, "阴险");
		bput(al, R.drawable.face335, "愤怒");
		bput(al, R.drawable.face336, "男孩儿");
		bput(al, R.drawable.face337, "女孩儿");
		bput(al, R.drawable.face281, "猪头");
		bput(al, R.drawable.face270, "握手");
		bput(al, R.drawable.face271, "耶");
		bput(al, R.drawable.face100, "good");
		bput(al, R.drawable.face273, "弱");
		bput(al, R.drawable.face274, "不要");
		bput(al, R.drawable.face102, "ok");
		bput(al, R.drawable.face106, "赞");
		bput(al, R.drawable.face277, "来");
		bput(al, R.drawable.face071, "haha");
		bput(al, R.drawable.face072, "拳头");
		bput(al, R.drawable.face073, "最差");
		bput(al, R.drawable.face18, "月亮");
		bput(al, R.drawable.face081, "太阳");
		bput(al, R.drawable.face288, "微风");
		bput(al, R.drawable.face340, "沙尘暴");
		bput(al, R.drawable.face114, "下雨");
		bput(al, R.drawable.face225, "雪");
		bput(al, R.drawable.face226, "雪人");
		bput(al, R.drawable.face227, "落叶");
		bput(al, R.drawable.face279, "心");
		bput(al, R.drawable.face280, "伤心");
		bput(al, R.drawable.face221, "爱心传递");
		bput(al, R.drawable.face085, "互粉");
		bput(al, R.drawable.face083, "萌");
		bput(al, R.drawable.face121, "囧");
		bput(al, R.drawable.face219, "威武");
		bput(al, R.drawable.face220, "奥特曼");
		bput(al, R.drawable.face94, "帅");
		bput(al, R.drawable.face334, "喜");
		bput(al, R.drawable.face222, "围脖");
		bput(al, R.drawable.face223, "温暖帽子");
		bput(al, R.drawable.face224, "手套");
		bput(al, R.drawable.face285, "绿丝带");
		bput(al, R.drawable.face339, "红丝带");
		bput(al, R.drawable.face278, "蛋糕");
		bput(al, R.drawable.face74, "咖啡");
		bput(al, R.drawable.face341, "西瓜");
		bput(al, R.drawable.face338, "冰棍");
		bput(al, R.drawable.face4, "干杯");
		bput(al, R.drawable.face3, "蜡烛");
		bput(al, R.drawable.face101, "鲜花");
		bput(al, R.drawable.face036, "汽车");
		bput(al, R.drawable.face037, "飞机");
		bput(al, R.drawable.face090, "自行车");
		bput(al, R.drawable.face231, "礼物");
		bput(al, R.drawable.face228, "照相机");
		bput(al, R.drawable.face103, "手机");
		bput(al, R.drawable.face333, "风扇");
		bput(al, R.drawable.face90, "话筒");
		bput(al, R.drawable.face287, "钟");
		bput(al, R.drawable.face098, "足球");
		bput(al, R.drawable.face099, "电影");
		bput(al, R.drawable.face104, "音乐");
		bput(al, R.drawable.face040, "实习");
		return al;
	}

	/**
	 * Wraps one icon id and label in a WbEmotion and appends it, keeping insertion order.
	 */
	private static void bput(ArrayList<WbEmotion> al, Integer idx, String str)
	{
		al.add(new WbEmotion(idx, str));
	}
}
