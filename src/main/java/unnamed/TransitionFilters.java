/*
 * Builds FFmpeg filtergraph text: a transition filter chosen by type, an argument list for merging
 * a video with an audio track, and a chain that scales logos and overlays them on a [video]
 * stream. In blend expressions, A and B are pixels of the first and second inputs, X, Y, W and H
 * give position and size, and T is seconds, so each /1 makes a one-second transition.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TransitionFilters {
    public static final TransitionFilters INSTANCE = new TransitionFilters();

    /**
     * Tests type against the TransitionType values in turn; only the circle and push types use
     * index and offset. For example, the default wipe at T=0.5 with W=480 shows A in columns 0 to
     * 239 and B from 240.
     */
    public final String buildTransitionFilter(int type, int index, int offset) {
        // Left-to-right and unknown types keep this default wipe.
        String filter = "blend=all_expr='if(gte(X,W*T/1),B,A)':shortest=1";
        if (type == TransitionType.DYNAMIC_VERTICAL.value) {
            // B shows only in a band from H*T/2 below the top to H*T/2 above the bottom, so A
            // spreads from both edges toward the centre.
            filter = "blend=all_expr='if(gte(Y,(H/2)*T/1)*lte(Y,H-(H/2)*T/1),B,A)':shortest=1";
        } else if (type == TransitionType.DYMAMIC_HORIZONTAL.value) {
            filter = "blend=all_expr='if(gte(X,(W/2)*T/1)*lte(X,W-(W/2)*T/1),B,A)':shortest=1";
        } else if (type == TransitionType.DYNAMIC_BOTH.value) {
            filter = "";
        } else if (type != TransitionType.DYNAMIC_LEFT_TO_RIGHT.value) {
            if (type == TransitionType.DYNAMIC_RIGHT_TO_LEFT.value) {
                // The default reversed: columns at or right of W - W*T show A, so A grows from the
                // right edge.
                filter = "blend=all_expr='if(gte(X,W - W*T/1),A,B)':shortest=1";
            } else if (type == TransitionType.FADE.value) {
                // Weights A by min(T,1) and B by the rest, e.g. T=0.25 gives 25% A; select keeps
                // frames 0 to 30, with the backslash escaping the comma inside the option.
                filter = "blend=all_expr='A*(if(gte(T,1),1,T/1))+B*(1-(if(gte(T,1),1,T/1)))',select=lte(n\\,30)";
            } else if (type == TransitionType.SLIDE_OUT_HORIZONTAL_LEFT_TO_RIGHT.value) {
                filter = "overlay=x='t/1*480':y=0,select=lte(n\\,30)";
            } else if (type == TransitionType.SLIDE_OUT_HORIZONTAL_RIGHT_TO_LEFT.value) {
                filter = "overlay=x='-t/1*480':y=0,select=lte(n\\,30)";
            } else if (type == TransitionType.SLIDE_OUT_VERTICAL_TOP_TO_BOTTOM.value) {
                filter = "overlay=y='t/1*480':x=0,select=lte(n\\,30)";
            } else if (type == TransitionType.SLIDE_OUT_VERTICAL_BOTTOM_TO_TOP.value) {
                filter = "overlay=y='-t/1*480':x=0,select=lte(n\\,30)";
            } else if (type == TransitionType.FENCE_VERTICAL_CENTER.value) {
                // Stripes are 480/10 = 48 pixels wide. Offsets up to 24-24T or from 24+24T show B,
                // so at T=0.5 offsets 13 to 35 show A.
                filter = "blend=all_expr='if((lte(mod(X,(480/10)),(480/10)/2-((480/10)/2)*T/1))+(gte(mod(X,(480/10)),((480/10)/2)+((480/10)/2)*T/1)),B,A)':shortest=1";
            } else if (type == TransitionType.FENCE_HORIZONTAL_TOP_TO_BOTTOM.value) {
                filter = "blend=all_expr='if((lte(mod(Y,(480/10)),(480/10)*T/1)),A,B)':shortest=1";
            } else if (type == TransitionType.FENCE_HORIZONTAL_CENTER.value) {
                filter = "blend=all_expr='if((lte(mod(Y,(480/10)),(480/10)/2-((480/10)/2)*T/1))+(gte(mod(Y,(480/10)),((480/10)/2)+((480/10)/2)*T/1)),B,A)':shortest=1";
            } else if (type == TransitionType.FENCE_VERTICAL_LEFT_TO_RIGHT.value) {
                filter = "blend=all_expr='if((lte(mod(X,(480/10)),(480/10)*T/1)),A,B)':shortest=1";
            } else if (type == TransitionType.CHECKERBOARD.value) {
                // In 64-pixel cells, A shows only where both axis offsets lie inside a central
                // window that widens with T, so A grows as a square from each cell's centre.
                filter = "blend=all_expr='if((lte(mod(X,64),64/2-(64/2)*T/1)+lte(mod(Y,64),64/2-(64/2)*T/1))+(gte(mod(X,64),(64/2)+(64/2)*T/1)+gte(mod(Y,64),(64/2)+(64/2)*T/1)),B,A)':shortest=1";
            } else if (type == TransitionType.CIRCLE_IN.value) {
                // Alpha is 255 where the distance from the centre is at least R - r, with R the
                // half-diagonal and r equal to T times R. The opaque part of input index+1
                // therefore closes in from the corners. For example, index 2 yields [3:v],
                // stream3circularstarting and [2:v].
                int next = index + 1;
                filter = "[" + next
                        + ":v]geq=lum='p(X,Y)':a='if(lte(pow(sqrt(pow(W/2,2)+pow(H/2,2))-sqrt(pow(T/1*W/2,2)+pow(T/1*H/2,2)),2),pow(X-(W/2),2)+pow(Y-(H/2),2)),255,0)'[stream"
                        + next + "circularstarting];[" + index + ":v][stream" + next
                        + "circularstarting]overlay=0:0:shortest=1";
            } else if (type == TransitionType.PUSH_BOTTOM_TO_TOP.value) {
                // offset-1 and index are joined as text, not added: offset 3 and index 2 give
                // [22:v]. The first overlay sits at y=-t*480 as stream2moving, and input index+1
                // enters at y=h-t*480.
                filter = "[" + (offset - 1) + "" + index + ":v]overlay=y='-t/1*480':x=0,trim=duration=1,select=lte(n\\,30)[stream" + index + "moving];[stream" + index + "moving][" + (index + 1) + ":v]overlay=y='h-t/1*480':x=0:shortest=1,trim=duration=1,select=lte(n\\,30)";
            } else if (type == TransitionType.PUSH_TOP_TO_BOTTOM.value) {
                filter = "[" + (offset - 1) + "" + index + ":v]overlay=y='t/1*480':x=0,trim=duration=1,select=lte(n\\,30)[stream" + index + "moving];[stream" + index + "moving][" + (index + 1) + ":v]overlay=y='-h+t/1*480':x=0:shortest=1,trim=duration=1,select=lte(n\\,30)";
            } else if (type == TransitionType.PUSH_LEFT_TO_RIGHT.value) {
                filter = "[" + (offset - 1) + "" + index + ":v]overlay=x='t/1*480':y=0,trim=duration=1,select=lte(n\\,30)[stream" + index + "moving];[stream" + index + "moving][" + (index + 1) + ":v]overlay=x='-w+t/1*480':y=0:shortest=1,trim=duration=1,select=lte(n\\,30)";
            } else if (type == TransitionType.PUSH_RIGHT_TO_LEFT.value) {
                filter = "[" + (offset - 1) + "" + index + ":v]overlay=x='-t/1*480':y=0,trim=duration=1,select=lte(n\\,30)[stream" + index + "moving];[stream" + index + "moving][" + (index + 1) + ":v]overlay=x='w-t/1*480':y=0:shortest=1,trim=duration=1,select=lte(n\\,30)";
            }
        }
        return filter;
    }

    /**
     * Each path passes Kotlin's null check first. The 17 slots are fixed, with pathVideo at index
     * 2, pathAudio at 6 and output last, so edits must keep those positions.
     */
    public static ArrayList<String> buildMergeArgs(String pathVideo, String pathAudio, String output) {
        if (pathVideo == null) {
            Intrinsics.checkNotNullParameter(pathVideo, "pathVideo");
            throw null;
        } else if (pathAudio == null) {
            Intrinsics.checkNotNullParameter(pathAudio, "pathAudio");
            throw null;
        } else if (output != null) {
            return CollectionsKt.arrayListOf(new String[]{"", "", pathVideo, "", "-1", "", pathAudio, "", "", "", "", "", "", "", "", "", output});
        } else {
            Intrinsics.checkNotNullParameter(output, "outPut");
            throw null;
        }
    }

    /**
     * Adds one scale step per logo, labelled logo0, logo1 and so on, reading inputs from
     * firstInput on; e.g. firstInput 2 gives [2:v] and [3:v]. Times go from milliseconds to
     * seconds, e.g. 1500 becomes 1.5.
     */
    public final String buildLogoOverlay(int firstInput, ArrayList<LogoItem> logos) {
        String filter = "";
        int index = 0;
        while (index < logos.size()) {
            StringBuilder sb = new StringBuilder();
            sb.append(filter);
            sb.append('[');
            sb.append(firstInput + index);
            sb.append(":v]scale=");
            sb.append(logos.get(index).width);
            sb.append(':');
            sb.append(logos.get(index).height);
            sb.append("[logo");
            sb.append(index);
            sb.append("];");
            filter = sb.toString();
            index++;
        }
        // A single logo overlays [video] directly and writes the result back to [video],
        // converting to yuv420p.
        if (logos.size() == 1) {
            StringBuilder single = new StringBuilder();
            single.append(filter);
            single.append("[video][logo0]overlay=");
            single.append(logos.get(0).x);
            single.append(':');
            single.append(logos.get(0).y);
            single.append(":enable='between(t,");
            single.append(logos.get(0).startTime / 1000.0f);
            single.append(',');
            single.append(logos.get(0).endTime / 1000.0f);
            single.append(")',format=yuv420p[video]");
            return single.toString();
        }
        // Chain the overlays; only the last one writes back to [video].
        for (int logoIndex = 0; logoIndex < logos.size(); logoIndex++) {
            StringBuilder chain = new StringBuilder(filter);
            // The first overlay reads [video], each later one reads the previous videowith label,
            // and only the last adds format=yuv420p. With no logos, neither loop runs and nothing
            // is appended.
            if (logoIndex == 0) {
                chain.append("[video][logo").append(logoIndex).append("]overlay=")
                        .append(logos.get(logoIndex).x).append(':').append(logos.get(logoIndex).y)
                        .append(":enable='between(t,").append(logos.get(logoIndex).startTime / 1000.0f).append(',')
                        .append(logos.get(logoIndex).endTime / 1000.0f).append(")'[videowith").append(logoIndex).append("];");
            } else if (logoIndex > 0 && logoIndex < logos.size() - 1) {
                chain.append("[videowith").append(logoIndex - 1).append("][logo").append(logoIndex).append("]overlay=")
                        .append(logos.get(logoIndex).x).append(':').append(logos.get(logoIndex).y)
                        .append(":enable='between(t,").append(logos.get(logoIndex).startTime / 1000.0f).append(',')
                        .append(logos.get(logoIndex).endTime / 1000.0f).append(")'[videowith").append(logoIndex).append("];");
            } else {
                chain.append("[videowith").append(logoIndex - 1).append("][logo").append(logoIndex).append("]overlay=")
                        .append(logos.get(logoIndex).x).append(':').append(logos.get(logoIndex).y)
                        .append(":enable='between(t,").append(logos.get(logoIndex).startTime / 1000.0f).append(',')
                        .append(logos.get(logoIndex).endTime / 1000.0f).append(")',format=yuv420p[video]");
            }
            filter = chain.toString();
        }
        return filter;
    }
}
