/*
 * Implements one Parcelable.Creator that covers many unrelated types, selecting the type by the
 * integer passed to the constructor. Both createFromParcel and newArray switch on that integer, so
 * a code always yields an object and an array of the same type: codes 0 through 28 each map to one
 * type, and any other value falls through to InternalFrame. Most cases hand the parcel to the
 * type's own Parcel constructor. A few read primitive fields directly, so their read order must
 * match the order the writer used. Case 1 rebuilds a MediaDescriptionCompat from a platform
 * MediaDescription.
 */
package android.support.v4.media;

import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.os.ResultReceiver;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;
import androidx.media3.common.DrmInitData;
import androidx.media3.common.Metadata;
import androidx.media3.common.StreamKey;
import androidx.media3.container.MdtaMetadataEntry;
import androidx.media3.container.Mp4LocationData;
import androidx.media3.container.Mp4TimestampData;
import androidx.media3.container.XmpData;
import androidx.media3.exoplayer.hls.HlsTrackMetadataEntry;
import androidx.media3.exoplayer.offline.DownloadRequest;
import androidx.media3.exoplayer.scheduler.Requirements;
import androidx.media3.extractor.metadata.dvbsi.AppInfoTable;
import androidx.media3.extractor.metadata.emsg.EventMessage;
import androidx.media3.extractor.metadata.flac.PictureFrame;
import androidx.media3.extractor.metadata.flac.VorbisComment;
import androidx.media3.extractor.metadata.icy.IcyHeaders;
import androidx.media3.extractor.metadata.icy.IcyInfo;
import androidx.media3.extractor.metadata.id3.ApicFrame;
import androidx.media3.extractor.metadata.id3.BinaryFrame;
import androidx.media3.extractor.metadata.id3.ChapterFrame;
import androidx.media3.extractor.metadata.id3.ChapterTocFrame;
import androidx.media3.extractor.metadata.id3.CommentFrame;
import androidx.media3.extractor.metadata.id3.GeobFrame;
import androidx.media3.extractor.metadata.id3.InternalFrame;

import kotlin.jvm.internal.Intrinsics;

import util.BundleUtils;

public final class a implements Parcelable.Creator {
    /**
     * Type selector fixed at construction; it is read by both switches and never changes
     * afterwards.
     */
    public final int a;

    public a(int i) {
        a = i;
    }

    @Override
    public final Object createFromParcel(Parcel inParcel) {
        // Each branch must consume exactly the bytes the matching writer produced, or every later
        // read from the same parcel is misaligned.
        switch (a) {
            case 0:
                return new MediaBrowserCompat$MediaItem(inParcel);
            case 1: {
                int sdkInt = Build.VERSION.SDK_INT;
                // The compat description is built from the platform description read through its
                // own CREATOR, not from raw fields.
                Object descriptionObject = MediaDescription.CREATOR.createFromParcel(inParcel);
                Uri mediaUri = null;
                Object result = null;
                // When the platform creator gives null, result stays null and the method returns
                // null.
                if (descriptionObject != null) {
                    MediaDescription description = (MediaDescription) descriptionObject;
                    String mediaId = b_2.g(description);
                    CharSequence title = b_2.i(description);
                    CharSequence subtitle = b_2.h(description);
                    CharSequence descriptionText = b_2.c(description);
                    Bitmap iconBitmap = b_2.e(description);
                    Uri iconUri = b_2.f(description);
                    Bundle extras = b_2.d(description);
                    if (extras != null) {
                        extras = BundleUtils.unparcel(extras);
                    }
                    // the media URI may have been stored in the extras
                    Uri extraMediaUri;
                    // The media URI may travel inside the extras under a private key, so it is
                    // looked up there before falling back to the platform field.
                    if (extras != null) {
                        extraMediaUri = (Uri) extras.getParcelable("android.support.v4.media.description.MEDIA_URI");
                    } else {
                        extraMediaUri = null;
                    }
                    // extraMediaUri can only be non-null when it came from extras, so extras is
                    // non-null inside this branch.
                    if (extraMediaUri != null) {
                        // Example: extras {MEDIA_URI, NULL_BUNDLE_FLAG} has size 2, so extras
                        // becomes null; {MEDIA_URI, "x"} has no flag, so only MEDIA_URI is removed
                        // and {"x"} remains.
                        if (extras.containsKey("android.support.v4.media.description.NULL_BUNDLE_FLAG")
                                && extras.size() == 2) {
                            extras = null;
                        } else {
                            extras.remove("android.support.v4.media.description.MEDIA_URI");
                            extras.remove("android.support.v4.media.description.NULL_BUNDLE_FLAG");
                        }
                    }
                    if (extraMediaUri == null) {
                        // The platform media URI is only read on API 23 and later; below that,
                        // extraMediaUri stays null.
                        if (sdkInt >= 23) {
                            mediaUri = c_2.a(description);
                            result = mediaUri;
                        }
                        extraMediaUri = mediaUri;
                    }
                    MediaDescriptionCompat mediaDescriptionCompat = new MediaDescriptionCompat(mediaId, title,
                            subtitle, descriptionText, iconBitmap, iconUri, extras, extraMediaUri);
                    result = mediaDescriptionCompat;
                    // The platform description is kept on the compat object alongside the copied
                    // values.
                    mediaDescriptionCompat.w = description;
                }
                return result;
            }
            case 2:
                return new MediaMetadataCompat(inParcel);
            case 3: {
                // Reads the style int first and then the float, matching the writer's order.
                int ratingStyle = inParcel.readInt();
                float ratingValue = inParcel.readFloat();
                return new RatingCompat(ratingStyle, ratingValue);
            }
            case 4:
                return new ResultReceiver(inParcel);
            case 5:
                return new ActivityResult(inParcel);
            case 6: {
                Intrinsics.checkNotNullParameter(inParcel, "inParcel");
                // The IntentSender is required: checkNotNull throws if the parcel held null.
                Parcelable parcelableReadParcelable = inParcel.readParcelable(IntentSender.class.getClassLoader());
                Intrinsics.checkNotNull(parcelableReadParcelable);
                IntentSender intentSender = (IntentSender) parcelableReadParcelable;
                // Unlike the sender, the fill-in intent is not checked and may be null.
                Intent fillInIntent = (Intent) inParcel.readParcelable(Intent.class.getClassLoader());
                // Two ints follow the intent: the flags mask first, then the flag values.
                int flagsMask = inParcel.readInt();
                int flagsValues = inParcel.readInt();
                return new IntentSenderRequest(intentSender, fillInIntent, flagsMask, flagsValues);
            }
            case 7:
                return new DrmInitData(inParcel);
            case 8:
                return new Metadata(inParcel);
            case 9:
                return new StreamKey(inParcel);
            case 10:
                return new MdtaMetadataEntry(inParcel);
            case 11:
                return new Mp4LocationData(inParcel);
            case 12:
                return new Mp4TimestampData(inParcel);
            case 13:
                return new XmpData(inParcel);
            case 14:
                return new HlsTrackMetadataEntry(inParcel);
            case 15:
                return new DownloadRequest(inParcel);
            case 16: {
                // The whole Requirements value is carried as a single int.
                int requirements = inParcel.readInt();
                return new Requirements(requirements);
            }
            case 17: {
                String strReadString = inParcel.readString();
                // Calling getClass on the string forces a NullPointerException if the parcel held
                // a null string.
                strReadString.getClass();
                int controlCode = inParcel.readInt();
                // The string is read before the int, but the constructor takes the control code
                // first.
                return new AppInfoTable(controlCode, strReadString);
            }
            case 18:
                return new EventMessage(inParcel);
            case 19:
                return new PictureFrame(inParcel);
            case 20:
                return new VorbisComment(inParcel);
            case 21:
                return new IcyHeaders(inParcel);
            case 22:
                return new IcyInfo(inParcel);
            case 23:
                return new ApicFrame(inParcel);
            case 24:
                return new BinaryFrame(inParcel);
            case 25:
                return new ChapterFrame(inParcel);
            case 26:
                return new ChapterTocFrame(inParcel);
            case 27:
                return new CommentFrame(inParcel);
            case 28:
                return new GeobFrame(inParcel);
            // Any code outside 0 to 28, negative values included, builds an InternalFrame.
            default:
                return new InternalFrame(inParcel);
        }
    }

    @Override
    public final Object[] newArray(int i) {
        // Must list the same code-to-type pairs as createFromParcel, so arrays match the objects
        // this creator returns.
        switch (this.a) {
            case 0:
                return new MediaBrowserCompat$MediaItem[i];
            case 1:
                return new MediaDescriptionCompat[i];
            case 2:
                return new MediaMetadataCompat[i];
            case 3:
                return new RatingCompat[i];
            case 4:
                return new ResultReceiver[i];
            case 5:
                return new ActivityResult[i];
            case 6:
                return new IntentSenderRequest[i];
            case 7:
                return new DrmInitData[i];
            case 8:
                return new Metadata[i];
            case 9:
                return new StreamKey[i];
            case 10:
                return new MdtaMetadataEntry[i];
            case 11:
                return new Mp4LocationData[i];
            case 12:
                return new Mp4TimestampData[i];
            case 13:
                return new XmpData[i];
            case 14:
                return new HlsTrackMetadataEntry[i];
            case 15:
                return new DownloadRequest[i];
            case 16:
                return new Requirements[i];
            case 17:
                return new AppInfoTable[i];
            case 18:
                return new EventMessage[i];
            case 19:
                return new PictureFrame[i];
            case 20:
                return new VorbisComment[i];
            case 21:
                return new IcyHeaders[i];
            case 22:
                return new IcyInfo[i];
            case 23:
                return new ApicFrame[i];
            case 24:
                return new BinaryFrame[i];
            case 25:
                return new ChapterFrame[i];
            case 26:
                return new ChapterTocFrame[i];
            case 27:
                return new CommentFrame[i];
            case 28:
                return new GeobFrame[i];
            // Same fallback as createFromParcel for codes outside 0 to 28.
            default:
                return new InternalFrame[i];
        }
    }
}
