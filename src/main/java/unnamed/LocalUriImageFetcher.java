/*
 * Resolves an image url to a future bitmap, choosing the path by scheme. Urls without a scheme, or
 * with a scheme the switch does not name, pass unchanged to the fallback, while file and content
 * urls fail at once. An android.resource url first passes a policy check chosen by the scheme of
 * the re-parsed uri. It is then opened through the content resolver, decoded on the calling thread
 * and returned in an already completed future. Refusals are raised as FileNotFoundException and
 * caught in one place, so the caller receives them as a failed future, not an exception.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * Fetcher that loads android.resource:// uris locally, rejects content:// and file:// uris
 * and hands every other url to the fallback fetcher.
 *
 */
@ComponentScope
public final class LocalUriImageFetcher implements ImageFetcher {
    static {
        // Runs once when the class loads, before any instance is created.
        SdkInitializer.initialize("GnpSdk");
    }

    /**
     * Supplies the content resolver, package manager, package name and data directories that the
     * checks read.
     */
    private final Context context;
    /**
     * Handles every url this class does not, receiving the original four arguments.
     */
    private final FallbackFetcher fallback;

    /**
     * Both dependencies are stored as given, and every fetch uses them.
     */
    @Inject
    public LocalUriImageFetcher(Context context, FallbackFetcher fallback) {
        this.context = context;
        this.fallback = fallback;
    }


    @Override
    public ListenableFuture fetch(String key, String url, int width, int height) {
        // Uri.parse does not validate its input, so malformed text is screened only by the scheme
        // checks below.
        Uri uri = Uri.parse(url);
        // An empty or missing scheme skips the switch, which also keeps a null scheme away from
        // the string switch.
        if (!TextUtils.isEmpty(uri.getScheme())) {
            switch (uri.getScheme()) {
                case "android.resource":
                    // Declared before the try so that the decode after the catch can read
                    // whichever stream a branch opened.
                    InputStream in;
                    // One try spans every branch, so any FileNotFoundException raised while
                    // checking or opening lands in the single catch below.
                    try {
                        ContentResolver cr = context.getContentResolver();
                        // Only the default policy is consulted; its allowInternalAccess flag and
                        // its content and file rule lists drive the branches below.
                        SafeUriPolicy policy = SafeUriPolicy.DEFAULT;
                        // Below Android R the uri is parsed again from its string form. The scheme
                        // tested next is therefore the one that string yields.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                            uri = Uri.parse(uri.toString());
                        }
                        String scheme = uri.getScheme();
                        // The scheme is read again after the re-parse, so each branch below acts
                        // on the uri that will actually be opened.
                        if ("android.resource".equals(scheme)) {
                            in = cr.openInputStream(uri);
                        } else if ("content".equals(scheme)) {
                            String authority = uri.getAuthority();
                            // A null result means no provider is registered under that authority.
                            ProviderInfo info = context.getPackageManager().resolveContentProvider(authority, 0);
                            // A user-qualified authority such as "0@media" may resolve only as
                            // "media". The part after the last '@' is then tried, and that
                            // stripped form is used for the authority list checks below.
                            if (info == null) {
                                // Retry without the user part of a user-qualified authority.
                                int userSeparator = authority.lastIndexOf('@');
                                // Only one retry is made. "1@2@media" is cut at the last '@' to
                                // "media", and an authority with no '@' leaves info null.
                                if (userSeparator >= 0) {
                                    authority = authority.substring(userSeparator + 1);
                                    info = context.getPackageManager().resolveContentProvider(authority, 0);
                                }
                            }
                            // Assigned on every path below and read once, at the denial check.
                            boolean allowed;
                            if (info == null) {
                                // A provider that cannot be resolved is allowed only when the
                                // policy does not allow internal access.
                                allowed = !policy.allowInternalAccess;
                            } else {
                                // Built from uri rather than from the stripped authority, so the
                                // rule loop still sees the '@' of a user-qualified authority.
                                ContentUriRequest request = new ContentUriRequest(uri);
                                // 2 denies the uri, 3 leaves it to the checks below.
                                int decision = 3;
                                for (int index = 0; index < policy.contentRules.size(); index++) {
                                    // The result is the same for every rule, so a nonempty rule
                                    // list with a user-qualified authority and that permission
                                    // check result denies the uri. An empty rule list never denies
                                    // here.
                                    if (((Uri) request.uri).getAuthority().lastIndexOf('@') >= 0
                                            && ss.b(context, "android.permission.INTERACT_ACROSS_USERS") == 0) {
                                        decision = 2;
                                        break;
                                    }
                                }
                                // The checks run in order: a rule denial first, then a provider in
                                // this app's own package, then the policy flag for foreign
                                // providers.
                                if (decision == 2) {
                                    allowed = false;
                                } else if (context.getPackageName().equals(info.packageName)) {
                                    // A provider in this app's own package is allowed exactly when
                                    // the policy allows internal access, the opposite of the
                                    // foreign case below.
                                    allowed = policy.allowInternalAccess;
                                } else if (policy.allowInternalAccess) {
                                    // With internal access allowed, a provider from any other
                                    // package is denied.
                                    allowed = false;
                                } else {
                                    // Starts allowed, and only a protected-package match below
                                    // turns it off. For example, an entry "a.b." denies an
                                    // exported provider in package a.b.c when the process has no
                                    // read grant and the authority is unlisted.
                                    allowed = true;
                                    // A foreign provider passes at once when this process holds
                                    // read permission on the uri or the provider is not exported.
                                    // Otherwise a listed authority lets it pass, and a protected
                                    // package denies it.
                                    if (context.checkUriPermission(uri, android.os.Process.myPid(),
                                            android.os.Process.myUid(), Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0
                                            && info.exported) {
                                        // Both the trusted and the public list need an exact match
                                        // with authority. After a retry that is the stripped form,
                                        // so "0@media" is compared as "media".
                                        boolean trusted = false;
                                        for (String trustedAuthority : SafeUriAccess.trustedAuthorities) {
                                            if (trustedAuthority.equals(authority)) {
                                                trusted = true;
                                                break;
                                            }
                                        }
                                        if (!trusted) {
                                            for (String publicAuthority : SafeUriAccess.publicAuthorities) {
                                                if (publicAuthority.equals(authority)) {
                                                    trusted = true;
                                                    break;
                                                }
                                            }
                                        }
                                        if (!trusted) {
                                            // An entry ending in '.' is a package prefix, any other entry a full package name.
                                            for (String protectedPackage : SafeUriAccess.protectedPackages) {
                                                // An entry "a.b." matches a.b.c by prefix, while an
                                                // entry "a.b" matches only a package named exactly
                                                // a.b.
                                                if (protectedPackage.charAt(protectedPackage.length() - 1) == '.'
                                                        ? info.packageName.startsWith(protectedPackage)
                                                        : info.packageName.equals(protectedPackage)) {
                                                    allowed = false;
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // Every denial ends here as FileNotFoundException, which becomes the
                            // failure result.
                            if (!allowed) {
                                throw new FileNotFoundException("Can't open content uri.");
                            }
                            in = cr.openInputStream(uri);
                            // openInputStream may return null, and a null stream must not reach
                            // the decoder.
                            if (in == null) {
                                throw new FileNotFoundException("Content resolver returned null value.");
                            }
                        } else if ("file".equals(scheme)) {
                            // getPath returns the decoded path, so an escaped "%2E%2E" arrives as
                            // ".." and is resolved by the canonicalization below.
                            File file = new File(uri.getPath());
                            File canonicalFile;
                            try {
                                // Canonicalizing resolves ".." and symbolic links, so every path
                                // check below sees the real target.
                                canonicalFile = file.getCanonicalFile();
                            } catch (IOException e) {
                                // Wrapped so the failure stays within the one caught exception
                                // type, with the IOException kept as its cause.
                                FileNotFoundException failure = new FileNotFoundException("Canonicalization failed.");
                                failure.initCause(e);
                                throw failure;
                            }
                            // The descriptor is opened first. The path is then canonicalized again
                            // and checked against the open descriptor, so the file that was
                            // checked is the one that is read.
                            ParcelFileDescriptor descriptor = cr.openFileDescriptor(Uri.fromFile(canonicalFile), "r");
                            try {
                                // Resolved afresh from the uri rather than reusing canonicalFile,
                                // and every check below tests this path.
                                String canonicalPath = new File(uri.getPath()).getCanonicalPath();
                                // Runs before any policy decision; if it throws
                                // FileNotFoundException or another IOException, the catches below
                                // close the descriptor.
                                SafeUriAccess.verifyDescriptor(descriptor, canonicalPath);
                                // Starts denied, so a /proc/ or /data/misc/ path, or a rule
                                // decision of 2, leaves the file refused.
                                boolean allowed = false;
                                // Paths under /proc/ and /data/misc/ are always denied, whatever
                                // the rules say.
                                if (!canonicalPath.startsWith("/proc/") && !canonicalPath.startsWith("/data/misc/")) {
                                    // 1 allows the file, 2 denies it, 3 leaves it to the app directory check.
                                    int decision = 3;
                                    List fileRules = policy.fileRules;
                                    // A rule value other than 0, 1 or 2 lets the loop move on, and
                                    // when no rule decides, decision stays 3.
                                    for (int index = 0; index < fileRules.size(); index++) {
                                        int ruleDecision = ((FileAccessRule) fileRules.get(index)).decision();
                                        // A rule decision of 0 is treated as an error rather than
                                        // skipped.
                                        if (ruleDecision == 0) {
                                            throw new NullPointerException();
                                        }
                                        // The first rule that returns 1 or 2 decides, and later
                                        // rules are not consulted.
                                        if (ruleDecision == 1 || ruleDecision == 2) {
                                            decision = ruleDecision;
                                            break;
                                        }
                                    }
                                    // Decision 2 takes neither branch, so allowed stays false.
                                    if (decision == 1) {
                                        allowed = true;
                                    } else if (decision == 3) {
                                        File dataDir = ContextCompat.getDataDir(context);
                                        // The app data directory falls back to the system data
                                        // directory when getDataDir returns null.
                                        boolean internal = canonicalPath.startsWith(SafeUriAccess.pathPrefix(
                                                dataDir != null ? dataDir : Environment.getDataDirectory()));
                                        // Device-protected storage has its own data directory; a
                                        // null context or directory counts as not internal.
                                        if (!internal) {
                                            Context storageContext = ContextCompat.createDeviceProtectedStorageContext(context);
                                            File storageDataDir;
                                            internal = storageContext != null
                                                    && (storageDataDir = ContextCompat.getDataDir(storageContext)) != null
                                                    && canonicalPath.startsWith(SafeUriAccess.pathPrefix(storageDataDir));
                                        }
                                        if (!internal) {
                                            // Two lookup modes, 2 and then 3, supply further
                                            // directory lists. Null entries are skipped, and the
                                            // first prefix match ends the search.
                                            for (File dir : SafeUriAccess.directories(new DirectoryLookup(context, 2))) {
                                                if (dir != null && canonicalPath.startsWith(SafeUriAccess.pathPrefix(dir))) {
                                                    internal = true;
                                                    break;
                                                }
                                            }
                                        }
                                        if (!internal) {
                                            for (File dir : SafeUriAccess.directories(new DirectoryLookup(context, 3))) {
                                                if (dir != null && canonicalPath.startsWith(SafeUriAccess.pathPrefix(dir))) {
                                                    internal = true;
                                                    break;
                                                }
                                            }
                                        }
                                        // The file is allowed only when its internal status
                                        // matches the policy. With internal access disallowed, an
                                        // app-private path is denied and an outside path is
                                        // allowed.
                                        allowed = internal == policy.allowInternalAccess;
                                    }
                                }
                                // The denial reports the canonical path, not the url as given.
                                if (!allowed) {
                                    throw new FileNotFoundException("Can't open file: " + canonicalPath);
                                }
                                in = new ParcelFileDescriptor.AutoCloseInputStream(descriptor);
                            } catch (FileNotFoundException e) {
                                // The descriptor is closed before rethrowing, so a denied file
                                // leaks no descriptor.
                                SafeUriAccess.closeOnFailure(descriptor, e);
                                // The same exception object is rethrown, so its message and stack
                                // trace reach the failed future.
                                throw e;
                            } catch (IOException e) {
                                // Other I/O errors are wrapped as FileNotFoundException, so the
                                // caller sees one failure type with the cause kept.
                                FileNotFoundException failure = new FileNotFoundException("Validation failed.");
                                failure.initCause(e);
                                SafeUriAccess.closeOnFailure(descriptor, failure);
                                throw failure;
                            }
                        } else {
                            // Reached when the re-parsed uri carries a scheme other than the three
                            // handled here.
                            throw new FileNotFoundException("Unsupported scheme");
                        }
                    } catch (FileNotFoundException e) {
                        // Turns every refusal and open failure into an already failed future, so
                        // fetch returns for them instead of throwing.
                        return FutureUtils.immediateFailure(e);
                    }
                    // Reached only with an open stream, because every failure path above returns
                    // early.
                    Bitmap bmp;
                    try {
                        // decodeStream returns null for data it cannot decode, and that null
                        // becomes the future's value rather than a failure.
                        bmp = BitmapFactory.decodeStream(in);
                    } finally {
                        if (in != null) {
                            try {
                                // Closing in finally releases the stream even when decoding
                                // throws; for a file this also releases the descriptor wrapped by
                                // AutoCloseInputStream.
                                in.close();
                            } catch (IOException ignored) {
                                // Nothing more to do once decoding has finished.
                            }
                        }
                    }
                    // The bitmap is already decoded, so the returned future is complete before
                    // fetch returns.
                    return FutureUtils.immediateFuture(bmp);
                // These two schemes are rejected outright and never reach the fallback.
                case "file":
                case "content":
                    // Both schemes share one failure, which carries the full url in its message.
                    return FutureUtils.immediateFailure(new IllegalArgumentException("HTTP Scheme not supported for URL: " + url));
            }
        }
        // Reached for urls with no scheme and for schemes the switch does not list, such as http
        // or https.
        return fallback.fetch(key, url, width, height);
    }

}
