/*
 * Keeps the shader sources and a map of float uniforms. setup compiles both shaders, links them
 * into program, and throws IllegalStateException with the GL log on failure. draw binds the
 * interleaved quad, uploads the texture matrix and every param, binds the texture to unit 0 and
 * draws a four-vertex strip. After release, program is 0 and setup must run again before draw.
 */
package glfilter;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.HashMap;
import java.util.Map;

/**
 * A GL ES 2 program that draws an external (video) texture over the whole viewport. The fragment
 * shader reads the frame from sTexture at vTexCoord; every entry of params is set as a float
 * uniform of that name on each draw. setup and draw must run on the GL thread.
 */
public final class ShaderFilter {
    public static final String VERTEX_SHADER =
            "attribute vec4 aPosition;\n"
            + "attribute vec4 aTexCoord;\n"
            + "uniform mat4 uTexMatrix;\n"
            + "varying vec2 vTexCoord;\n"
            + "void main() {\n"
            + "    gl_Position = aPosition;\n"
            + "    vTexCoord = (uTexMatrix * aTexCoord).xy;\n"
            + "}\n";
    /** x, y of the quad's corners, then s, t of the matching texture corners. */
    private static final float[] QUAD = {
            -1f, -1f, 0f, 0f,
            1f, -1f, 1f, 0f,
            -1f, 1f, 0f, 1f,
            1f, 1f, 1f, 1f};

    public final String vertexShader;
    public final String fragmentShader;
    /**
     * Uniform values by name; a name the program lacks gets location -1, which glUniform1f
     * ignores.
     */
    public final Map<String, Float> params = new HashMap<>();
    /**
     * The GL program name: 0 before setup and after release.
     */
    public int program;
    /**
     * A direct buffer in native order, because glVertexAttribPointer reads client memory outside
     * the Java heap; 16 floats take 64 bytes.
     */
    private final FloatBuffer quad = ByteBuffer.allocateDirect(QUAD.length * 4)
            .order(ByteOrder.nativeOrder()).asFloatBuffer().put(QUAD);

    public ShaderFilter(String vertexShader, String fragmentShader) {
        this.vertexShader = vertexShader;
        this.fragmentShader = fragmentShader;
    }

    public final void setFloat(String name, float value) {
        params.put(name, value);
    }

    /** Compiles and links the program in the current GL context. */
    public final void setup() {
        // Both shaders are compiled before the program exists, so a compile error throws before
        // any program is created.
        int vertex = compile(GLES20.GL_VERTEX_SHADER, vertexShader);
        int fragment = compile(GLES20.GL_FRAGMENT_SHADER, fragmentShader);
        program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, vertex);
        GLES20.glAttachShader(program, fragment);
        GLES20.glLinkProgram(program);
        // The attached shaders go with the program when it is deleted.
        GLES20.glDeleteShader(vertex);
        GLES20.glDeleteShader(fragment);
        int[] linked = new int[1];
        GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, linked, 0);
        // On link failure, program still holds the failed program's name, so release can still
        // delete it.
        if (linked[0] == 0) {
            throw new IllegalStateException(GLES20.glGetProgramInfoLog(program));
        }
    }

    /** Draws the external texture through this program; texMatrix is the SurfaceTexture's. */
    public final void draw(int texture, float[] texMatrix) {
        GLES20.glUseProgram(program);
        bindAttribute("aPosition", 0);
        bindAttribute("aTexCoord", 2);
        // texMatrix maps the quad's 0..1 texture corners onto the frame as the SurfaceTexture
        // reports it.
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(program, "uTexMatrix"), 1, false, texMatrix, 0);
        for (Map.Entry<String, Float> param : params.entrySet()) {
            // Every param is sent again on each draw, so a setFloat takes effect at the next frame
            // without rebuilding the program.
            GLES20.glUniform1f(GLES20.glGetUniformLocation(program, param.getKey()), param.getValue());
        }
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, texture);
        // Points the sampler at unit 0, the unit the texture was just bound to.
        GLES20.glUniform1i(GLES20.glGetUniformLocation(program, "sTexture"), 0);
        // The four vertices, taken in QUAD order, form two triangles that cover the viewport.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
    }

    public final void release() {
        GLES20.glDeleteProgram(program);
        program = 0;
    }

    private void bindAttribute(String name, int offset) {
        int location = GLES20.glGetAttribLocation(program, name);
        // The stride is 16 bytes, four floats per vertex. Offset 0 reads x, y and offset 2 reads
        // s, t; vertex 1 starts at float 4, so its s, t are floats 6 and 7, here 1 and 0.
        quad.position(offset);
        GLES20.glVertexAttribPointer(location, 2, GLES20.GL_FLOAT, false, 16, quad);
        GLES20.glEnableVertexAttribArray(location);
    }

    private static int compile(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        int[] compiled = new int[1];
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compiled, 0);
        // The shader name is returned only when the compile status is nonzero.
        if (compiled[0] == 0) {
            throw new IllegalStateException(GLES20.glGetShaderInfoLog(shader));
        }
        return shader;
    }
}
