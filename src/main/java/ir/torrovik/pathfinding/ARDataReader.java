/*
 * Lets B4A code load gzip-compressed pattern data through DataReader, from a file path or from an
 * app asset; both return null on failure.
 */
package ir.torrovik.pathfinding;

import anywheresoftware.b4a.BA;

import java.io.File;

@BA.ShortName("ARDataReader")
public class ARDataReader {

    public DataReader.PatternData readFile(String path) {
        return DataReader.read(new File(path));
    }

    public DataReader.PatternData readAsset(BA ba, String path) {
        return DataReader.read(ba.context, path);
    }

}
