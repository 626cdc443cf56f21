/*
 * Empty generic base that adds nothing to the list-data fragment it extends.
 */
package app.search.contacts;

import app.base.fragment.BaseListDataFragment;

public abstract class SearchContactsBase<T> extends BaseListDataFragment<T> {

}
