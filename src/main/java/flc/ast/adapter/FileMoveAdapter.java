/*
 * Multi-type adapter for FileMoveEntry items, registering a StkEmptyProvider built with 60 and a
 * FileItemProvider built with 1.
 */
package flc.ast.adapter;

import provider.FileItemProvider;

import model.FileMoveEntry;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class FileMoveAdapter extends StkProviderMultiAdapter<FileMoveEntry> {
    public FileMoveAdapter() {
        addItemProvider(new StkEmptyProvider<>(60));
        addItemProvider(new FileItemProvider(1));
    }
}
