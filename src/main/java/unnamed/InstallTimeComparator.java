/*
 * Orders PackageInfo entries by firstInstallTime, newest first.
 */
package unnamed;

import android.content.pm.PackageInfo;

import java.util.Comparator;

public final class InstallTimeComparator implements Comparator<PackageInfo> {
    public int compareInstallTime(PackageInfo lhs, PackageInfo rhs) {
        long lhsv = lhs.firstInstallTime;
        long rhsv = rhs.firstInstallTime;

        // Descending order: lhs at 200 and rhs at 100 gives -1, so the later install sorts first.
        // Equal times give 0.
        return lhsv > rhsv ? -1 : (lhsv == rhsv ? 0 : 1);
    }

    @Override
    public int compare(PackageInfo lhs, PackageInfo rhs) {
        return compareInstallTime(lhs, rhs);
    }
}
