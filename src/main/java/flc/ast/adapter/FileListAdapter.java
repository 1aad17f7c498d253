/*
 * Multi-type adapter for FileListEntry items with two registered providers: a StkEmptyProvider
 * built with 60 and a FileItemProvider built with 0.
 */
package flc.ast.adapter;

import provider.FileItemProvider;

import model.FileListEntry;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class FileListAdapter extends StkProviderMultiAdapter<FileListEntry> {
    public FileListAdapter() {
        addItemProvider(new StkEmptyProvider<>(60));
        addItemProvider(new FileItemProvider(0));
    }
}
