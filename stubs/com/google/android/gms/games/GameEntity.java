// Stand-in for Play services 4.x games: a game, as its parcel carries it.
package com.google.android.gms.games;

import android.net.Uri;
import android.os.Parcel;

import com.google.android.gms.internal.ParcelEntity;

import unnamed.GameEntityCreator;

public class GameEntity extends ParcelEntity {
    public static final a CREATOR = new GameEntityCreator();

    private final String applicationId;
    private final String displayName;
    private final String primaryCategory;
    private final String secondaryCategory;
    private final String description;
    private final String developerName;
    private final Uri iconImageUri;
    private final Uri hiResImageUri;
    private final Uri featuredImageUri;
    private final boolean playEnabledGame;
    private final boolean instanceInstalled;
    private final String instancePackageName;
    private final int gameplayAclStatus;
    private final int achievementTotalCount;
    private final int leaderboardCount;

    public GameEntity(int version, String applicationId, String displayName, String primaryCategory, String secondaryCategory,
            String description, String developerName, Uri iconImageUri, Uri hiResImageUri, Uri featuredImageUri,
            boolean playEnabledGame, boolean instanceInstalled, String instancePackageName, int gameplayAclStatus,
            int achievementTotalCount, int leaderboardCount, boolean realTimeMultiplayer, boolean turnBasedMultiplayer) {
        // The version and both multiplayer flags are dropped, and only the display name reads
        // back; the library's GameEntity keeps them all.
        this.applicationId = applicationId;
        this.displayName = displayName;
        this.primaryCategory = primaryCategory;
        this.secondaryCategory = secondaryCategory;
        this.description = description;
        this.developerName = developerName;
        this.iconImageUri = iconImageUri;
        this.hiResImageUri = hiResImageUri;
        this.featuredImageUri = featuredImageUri;
        this.playEnabledGame = playEnabledGame;
        this.instanceInstalled = instanceInstalled;
        this.instancePackageName = instancePackageName;
        this.gameplayAclStatus = gameplayAclStatus;
        this.achievementTotalCount = achievementTotalCount;
        this.leaderboardCount = leaderboardCount;
    }

    public String getDisplayName() {
        return displayName;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(applicationId);
        out.writeString(displayName);
        out.writeString(primaryCategory);
        out.writeString(secondaryCategory);
        out.writeString(description);
        out.writeString(developerName);
        writeUri(out, iconImageUri);
        writeUri(out, hiResImageUri);
        writeUri(out, featuredImageUri);
        out.writeInt(playEnabledGame ? 1 : 0);
        out.writeInt(instanceInstalled ? 1 : 0);
        out.writeString(instancePackageName);
        out.writeInt(gameplayAclStatus);
        out.writeInt(achievementTotalCount);
        out.writeInt(leaderboardCount);
    }
}
