/*
 * Two digest choices, each carrying its standard algorithm name.
 */
package pl.meldetro.drawables;

/**
 * Digest algorithms, with the names MessageDigest knows them by.
 */
public enum HashAlgorithm {
    SHA1("SHA-1"),
    SHA256("SHA-256");

    /**
     * Passed on verbatim as the lookup name, so its spelling must match exactly.
     */
    private final String algorithmName;

    HashAlgorithm(String algorithmName) {
        this.algorithmName = algorithmName;
    }

    public String getAlgorithmName() {
        return algorithmName;
    }
}
