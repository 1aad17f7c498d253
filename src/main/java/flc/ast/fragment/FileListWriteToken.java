package flc.ast.fragment;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import model.FileListEntry;

/**
 * Type token for writing the stored List<FileListEntry>, holding its delete listener.
 */
class FileListWriteToken extends TypeToken<List<FileListEntry>> {
	final DeleteConfirmListener listener;

	public FileListWriteToken(DeleteConfirmListener deleteConfirmListener) {
			super();
			this.listener = deleteConfirmListener;
		}
	}
