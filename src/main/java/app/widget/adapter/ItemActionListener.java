/*
 * Row callbacks that receive the position and item on tap and on long press.
 */
package app.widget.adapter;

public interface ItemActionListener<T>  {

    void onItemClick(int position, T item);

    boolean onItemLongClick(int position, T item);
}
