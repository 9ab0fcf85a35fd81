/*
 * Builds GameEntity objects from a Parcel. When neither GameEntity.a check passes, U reads the
 * fields itself in a fixed order and calls the full constructor; otherwise it defers to the parent
 * creator's U. createFromParcel routes through U, so this override handles every parcel.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;

import com.google.android.gms.games.GameEntity;

public final class GameEntityCreator extends com.google.android.gms.games.a {

    @Override
    public GameEntity U(final Parcel p) {
        // Which branch runs depends only on the two GameEntity.a calls, not on the parcel
        // contents; nothing is read from the parcel before the choice is made.
        if (!GameEntity.a(GameEntity.a()) && !GameEntity.a(GameEntity.class.getCanonicalName())) {
            // Reads must follow the exact order the entity was written in; reordering or skipping
            // one read shifts every later field.
            final String applicationId = p.readString();
            final String displayName = p.readString();
            final String primaryCategory = p.readString();
            final String secondaryCategory = p.readString();
            final String description = p.readString();
            final String developerName = p.readString();
            final String iconImageUriString = p.readString();
            final Uri iconImageUri;
            // A null string means no URI was written, so it stays null rather than going to
            // Uri.parse; the same rule holds for the next two URIs.
            if (iconImageUriString == null) {
                iconImageUri = null;
            } else {
                iconImageUri = Uri.parse(iconImageUriString);
            }

            final String hiResImageUriString = p.readString();
            final Uri hiResImageUri;
            if (hiResImageUriString == null) {
                hiResImageUri = null;
            } else {
                hiResImageUri = Uri.parse(hiResImageUriString);
            }

            final String featuredImageUriString = p.readString();
            final Uri featuredImageUri;
            if (featuredImageUriString == null) {
                featuredImageUri = null;
            } else {
                featuredImageUri = Uri.parse(featuredImageUriString);
            }

            final boolean playEnabledGame;
            // Any positive int counts as true, so 1 gives true while 0 or a negative value gives
            // false; the next flag is read the same way.
            if (p.readInt() > 0) {
                playEnabledGame = true;
            } else {
                playEnabledGame = false;
            }

            final boolean instanceInstalled;
            if (p.readInt() > 0) {
                instanceInstalled = true;
            } else {
                instanceInstalled = false;
            }

            final String instancePackageName = p.readString();
            final int gameplayAclStatus = p.readInt();
            final int achievementTotalCount = p.readInt();
            final int leaderboardCount = p.readInt();
            return new GameEntity(2, applicationId, displayName, primaryCategory, secondaryCategory, description, developerName, iconImageUri, hiResImageUri, featuredImageUri, playEnabledGame, instanceInstalled, instancePackageName, gameplayAclStatus, achievementTotalCount, leaderboardCount, false, false);
        } else {
            return super.U(p);
        }
    }

    @Override
    public GameEntity createFromParcel(Parcel p) {
        return this.U(p);
    }
}
