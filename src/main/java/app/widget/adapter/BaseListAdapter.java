/*
 * Holds the rows in the public items list and drives the BaseAdapter contract from it. getView
 * asks the subclass's createView for a new row only when no recycled view is passed in, then
 * always hands the view and the item at that position to bindView. None of the add, insert, remove
 * or clear methods call notifyDataSetChanged, so callers must do that after changing items. The
 * two search helpers walk backwards from getCount, so the last match wins.
 */
package app.widget.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/*
 * Generic Class für List Adapters
 *
 */
public abstract class BaseListAdapter<T> extends BaseAdapter {
    /**
     * Set only by the Context constructor; after the no-argument constructor, createView receives
     * null here.
     */
    private Context _context;
    public List<T> items;

    public BaseListAdapter () {
        this.items = new ArrayList<>();
    }

    public BaseListAdapter (Context context){
        this._context = context;
        this.items = new ArrayList<>();
    }

    /**
     * muss angelegt werden! bindet und erstellt Views der List
     * */
    public abstract View createView(Context context, int position, ViewGroup parent);
    public abstract void bindView(View view, int position, T data);

    /**
     * fügt ein Objekt dem Adapter an
     *
     * @param data   zumerfügendes Objekt
     */
    public void addItem (T data) {
        this.items.add(data);
    }

    /**
     * fügt ein Objekt dem Adapter an
     *
     * @param position Position, Index
     * @param data  Zu erfügendes Objekt
     */
    public void insertItem (T data, int position) {
        this.items.add(position, data);
    }

    /**
     * fügt eine List dem Adapter an
     *
     * @param data   list die dem Adapter angefügt wird
     */
    public void addItems (Collection<T> data) {
        this.items.addAll(data);
    }

    /**
     * fügt Objekte dem Adapter an
     *
     * @param data   zumerfügende Objekte
     */
    @SafeVarargs
    public final void appendItems (T... data) {
        Collections.addAll(this.items, data);
    }

    /**
     * löscht alle Objekte im Adapter
     */
    public void clearItems () {
        this.items.clear();
    }

    /**
     * entferne one Item by position from the list
     *
     * @param position Position, Index
     */
    public void removeItem (int position) {
        this.items.remove(position);
    }

    /**
     * Ermittelt das letzte Auftreten des übergebenen Item
     *
     * @param item  Zu durchsuchendes Item
     *
     * @return Position, Index
     */
    public int lastIndexOfItem (T item) {
        // item must be non-null because equals is called on it. The test c-- > 0 checks and then
        // decrements, so with a count of 3 it visits indexes 2, 1, 0 and returns -1 if none match.
        int c = this.getCount();
        while(c-- > 0) {
            if(item.equals(this.getItem(c))) return c;
        }

        return -1;
    }

    /**
     * Sucht die lezte auftretende Id
     *
     * @param id Id in Position
     *
     * @return akt. Position, Index
     */
    public int lastPositionOfId(long id) {
        int c = this.getCount();
        while (c-- > 0){
            // getItemId is not implemented here, so the subclass's ids decide which position
            // matches.
            if (this.getItemId(c) == id){
                return c;
            }
        }
        return -1;
    }

    /**
     * count items in adapter list
     *
     * @return count items in adapter list
     */
    public int getCount () {
        // Guards against a null list, since items is public and can be reassigned by anyone.
        return this.items == null ? 0 : this.items.size();
    }

    /**
     * loads one item by index
     *
     * @param index loads one item by index, position
     *
     * @return one item by index(position)
     */
    public T getItem (int index) {
        // An index at or past the end yields null instead of throwing, but a negative index still
        // reaches get and throws.
        return this.items == null ? null : index < this.items.size() ? this.items.get(index) : null;
    }

    /**
     * get a View by index
     *
     * @param position aktuelle Position
     * @param convertView View
     * @param parent Parent
     *
     * @return View akt. Index
     */
    public View getView (int position, View convertView, ViewGroup parent) {
        if(convertView == null) {
            convertView = this.createView(_context, position, parent);
        }

        // bindView runs for both fresh and recycled views, so it must set every field it uses or
        // stale values from an earlier row remain.
        this.bindView(convertView, position, (T) this.getItem(position));
        return convertView;
    }

    /**
     * finds views
     *
     * @param Id aktuelle Id
     * @param view parent view
     *
     * @return associated view
     */
    public <T extends View> T findView (View view, int Id) {
        // The method's own type parameter T hides the class's T; the unchecked cast means a wrong
        // view type fails only with a ClassCastException where the result is assigned.
        return (T) view.findViewById(Id);
    }

    /**
     * remove alle Items in list and clear alls
     */
    public void reset () {
        // Does the same as clearItems.
        this.items.clear();
    }

}
