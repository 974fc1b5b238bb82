/*
 * Exposes files stored in the app's internal "shared" folder through a content provider that only
 * reads. Each URI is reduced to the last segment of its path and resolved inside that folder.
 * openFile then hands out a read-only descriptor, query reports the file's name and byte length,
 * and getType picks a MIME type from the extension. The static authority and folder helpers give
 * other code the matching URI authority and the folder to write into. insert, delete and update
 * all throw.
 */
package com.weldelia.kiddosunderthesea;

/**
 * Serves the files of fileprovider's shared folder (read only) to the apps that were granted a
 * content URI. Its authority is <package>.provider, as the manifest declares.
 */
public class sharedfileprovider extends android.content.ContentProvider {
	static String authority(android.content.Context context) {
		return context.getPackageName() + ".provider";
	}

	/** The shared folder, "shared" in the app's internal files directory. */
	static java.io.File folder(android.content.Context context) {
		// mkdirs runs on every call and does nothing when the folder already exists, so callers
		// can write into the returned directory without checking for it first.
		java.io.File dir = new java.io.File(context.getFilesDir(), "shared");
		dir.mkdirs();
		return dir;
	}

	/**
	 * Only the final name of the URI path is kept, so "/a/b/fish.png" and "/fish.png" both resolve
	 * to shared/fish.png, and subfolders of the shared folder can't be reached.
	 */
	private java.io.File file(android.net.Uri uri) {
		return new java.io.File(folder(getContext()), new java.io.File(uri.getPath()).getName());
	}

	@Override
	public boolean onCreate() {
		return true;
	}

	@Override
	public android.os.ParcelFileDescriptor openFile(android.net.Uri uri, String mode) throws java.io.FileNotFoundException {
		// The requested mode is ignored and the file is always opened read-only; a file that is
		// missing comes back as FileNotFoundException from open.
		return android.os.ParcelFileDescriptor.open(file(uri), android.os.ParcelFileDescriptor.MODE_READ_ONLY);
	}

	/** The display name and size, which receiving apps ask for. */
	@Override
	public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		java.io.File f = file(uri);
		// With no projection both columns are returned; any other column a caller asks for gets
		// null in the single row.
		String[] columns = projection != null ? projection : new String[] {android.provider.OpenableColumns.DISPLAY_NAME, android.provider.OpenableColumns.SIZE};
		android.database.MatrixCursor cursor = new android.database.MatrixCursor(columns, 1);
		Object[] row = new Object[columns.length];
		for (int i = 0; i < columns.length; i++) {
			if (android.provider.OpenableColumns.DISPLAY_NAME.equals(columns[i]))
				row[i] = f.getName();
			else if (android.provider.OpenableColumns.SIZE.equals(columns[i]))
				row[i] = f.length();
		}
		cursor.addRow(row);
		return cursor;
	}

	@Override
	public String getType(android.net.Uri uri) {
		String name = file(uri).getName();
		// For "Sea.PNG" the text after the last dot, "png", is looked up. A name without a dot
		// gives lastIndexOf -1, so the whole name is used as the extension, and any unknown
		// extension falls back to the generic binary type.
		String type = android.webkit.MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(name.lastIndexOf('.') + 1).toLowerCase(java.util.Locale.ROOT));
		return type != null ? type : "application/octet-stream";
	}

	@Override
	public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) {
		throw new UnsupportedOperationException("read only");
	}

	@Override
	public int delete(android.net.Uri uri, String selection, String[] selectionArgs) {
		throw new UnsupportedOperationException("read only");
	}

	@Override
	public int update(android.net.Uri uri, android.content.ContentValues values, String selection, String[] selectionArgs) {
		throw new UnsupportedOperationException("read only");
	}
}
