package app.listener.recycle;

/**
 * How a placeholder view is attached, or whether it is attached at all.
 */
public enum PlaceHolderType {
    /**
     * 插入到 DecorView
     */
    PlaceHolderTypeInsertToDecor,
    /**
     * 插入到 PlaceHolderView 里面
     */
    PlaceHolderTypeInsertToView,
    /**
     * 不需要插入
     */
    PlaceHolderTypeNoNeedInsert
}
