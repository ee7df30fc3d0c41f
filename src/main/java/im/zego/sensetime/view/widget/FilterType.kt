/*
 * Ten filters, each pairing a Chinese display name with a lowercase key; filterSortList sets the
 * order the UI lists them in, here the same as declaration order.
 */
package im.zego.sensetime.view.widget

enum class FilterType(var cnName: String?, var desc: String?) {
    TYPE_SHENSUI("深邃", "shensui"),
    TYPE_PROVIAX("白嫩", "proviax"),
    TYPE_XUEMEI("雪媚", "xuemei"),
    TYPE_KUSHUAI("酷帅", "kushuai"),
    TYPE_BABYPINK("浅暖", "babypink"),
    TYPE_NVHAI("女孩", "nvhai"),
    TYPE_BOBY("自然", "boby"),
    TYPE_PEACH("奶油", "peach"),
    TYPE_SOFINA("温柔", "sofina"),
    TYPE_RUBY("高级", "ruby");

    /**
     * The list is a mutable ArrayList shared by every caller, so a change to it is seen by all
     * later readers.
     */
    companion object {
        // ui显示顺序
        val filterSortList: ArrayList<FilterType> = arrayListOf(
            TYPE_SHENSUI,
            TYPE_PROVIAX,
            TYPE_XUEMEI,
            TYPE_KUSHUAI,
            TYPE_BABYPINK,
            TYPE_NVHAI,
            TYPE_BOBY,
            TYPE_PEACH,
            TYPE_SOFINA,
            TYPE_RUBY
        )
    }
}
