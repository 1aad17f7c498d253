package flc.ast.fragment;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import model.FileListEntry;

/**
 * Type token for reading the stored List<FileListEntry>, holding its delete listener.
 */
class FileListReadToken extends TypeToken<List<FileListEntry>> {
	final DeleteConfirmListener listener;

	public FileListReadToken(DeleteConfirmListener deleteConfirmListener) {
			super();
			this.listener = deleteConfirmListener;
		}
	}
