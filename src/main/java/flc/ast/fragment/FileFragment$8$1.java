package flc.ast.fragment;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import model.FileListEntry;

/**
 * Type token for the stored List<FileListEntry>, holding its delete listener.
 */
class FileFragment$8$1 extends TypeToken<List<FileListEntry>> {
	final DeleteConfirmListener listener;

	public FileFragment$8$1(DeleteConfirmListener deleteConfirmListener) {
			super();
			this.listener = deleteConfirmListener;
		}
	}
