package app.service;

/** Something that holds certificate bytes, such as app.parcel.CertificateData. */
public interface CertificateSource {
}
